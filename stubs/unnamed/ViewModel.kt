// Bridge: ViewModel stands for AndroidX Lifecycle's ViewModel.
package unnamed

typealias ViewModel = androidx.lifecycle.ViewModel
