// Bridge: ComposerImpl stands for Jetpack Compose's composer implementation; Kotlin code reaches it through the
// public Composer interface it implements.
package unnamed

typealias ComposerImpl = androidx.compose.runtime.Composer
