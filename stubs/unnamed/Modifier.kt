// Bridge: Modifier stands for Jetpack Compose's Modifier.
package unnamed

typealias Modifier = androidx.compose.ui.Modifier
