// Bridge: ViewState stands for the state a view model exposes to its screen: a kotlinx.coroutines StateFlow of any
// state type.
package unnamed

typealias ViewState = kotlinx.coroutines.flow.StateFlow<*>
