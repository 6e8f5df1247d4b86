// Bridge: the short name Composer stands for Jetpack Compose's runtime Composer.
package unnamed

typealias Composer = androidx.compose.runtime.Composer
