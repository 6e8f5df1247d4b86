package unnamed

// Stands for androidx.lifecycle's ViewModelProvider.Factory.
typealias g0t = androidx.lifecycle.ViewModelProvider.Factory
