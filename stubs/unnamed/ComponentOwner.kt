// Stands in for androidx.lifecycle's LifecycleOwner.
package unnamed

typealias ComponentOwner = androidx.lifecycle.LifecycleOwner
