// Bridge: aaf is lifecycle's ViewModelLazy(viewModelClass, storeProducer, factoryProducer, extrasProducer).
package unnamed

typealias aaf<VM> = androidx.lifecycle.ViewModelLazy<VM>
