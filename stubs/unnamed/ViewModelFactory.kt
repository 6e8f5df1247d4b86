// Bridge: ViewModelFactory stands for AndroidX Lifecycle's ViewModelProvider.Factory.
package unnamed

typealias ViewModelFactory = androidx.lifecycle.ViewModelProvider.Factory
