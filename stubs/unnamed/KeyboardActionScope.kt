// Bridge: KeyboardActionScope stands for Jetpack Compose's KeyboardActionScope.
package unnamed

typealias KeyboardActionScope = androidx.compose.foundation.text.KeyboardActionScope
