// Bridge: PointerEvent stands for Jetpack Compose's PointerEvent.
package unnamed

typealias PointerEvent = androidx.compose.ui.input.pointer.PointerEvent
