// Bridge: PointerEventScopeImpl stands for Jetpack Compose's AwaitPointerEventScope.
package unnamed

typealias PointerEventScopeImpl = androidx.compose.ui.input.pointer.AwaitPointerEventScope
