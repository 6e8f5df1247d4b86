// Bridge: EmptyValue stands for the type of Jetpack Compose's Composer.Empty marker.
package unnamed

typealias EmptyValue = Any
