// Bridge: SemanticsReceiver stands for Jetpack Compose's SemanticsPropertyReceiver.
package unnamed

typealias SemanticsReceiver = androidx.compose.ui.semantics.SemanticsPropertyReceiver
