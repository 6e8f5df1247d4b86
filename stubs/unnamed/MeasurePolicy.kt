// Bridge: MeasurePolicy stands for Jetpack Compose's layout MeasurePolicy.
package unnamed

typealias MeasurePolicy = androidx.compose.ui.layout.MeasurePolicy
