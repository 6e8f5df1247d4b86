// Bridge: LocalValuesMap stands for Jetpack Compose's CompositionLocalMap.
package unnamed

typealias LocalValuesMap = androidx.compose.runtime.CompositionLocalMap
