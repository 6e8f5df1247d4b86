// Bridge: kta is lifecycle's HasDefaultViewModelProviderFactory.
package unnamed

typealias kta = androidx.lifecycle.HasDefaultViewModelProviderFactory
