// Bridge: VerticalArrangement stands for Jetpack Compose's Arrangement.Vertical.
package unnamed

typealias VerticalArrangement = androidx.compose.foundation.layout.Arrangement.Vertical
