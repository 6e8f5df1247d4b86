// Bridge: HorizontalAlignment stands for Jetpack Compose's Alignment.Horizontal.
package unnamed

typealias HorizontalAlignment = androidx.compose.ui.Alignment.Horizontal
