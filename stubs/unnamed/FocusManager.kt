// Bridge: FocusManager stands for Jetpack Compose's FocusManager.
package unnamed

typealias FocusManager = androidx.compose.ui.focus.FocusManager
