// Bridge: the short name bo9 stands for Jetpack Compose's FocusRequester.
package unnamed

typealias bo9 = androidx.compose.ui.focus.FocusRequester
