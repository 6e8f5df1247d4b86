// Bridge: PointerScopeImpl stands for Jetpack Compose's PointerInputScope.
package unnamed

typealias PointerScopeImpl = androidx.compose.ui.input.pointer.PointerInputScope
