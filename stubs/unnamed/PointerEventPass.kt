// Bridge: PointerEventPass stands for Jetpack Compose's PointerEventPass.
package unnamed

typealias PointerEventPass = androidx.compose.ui.input.pointer.PointerEventPass
