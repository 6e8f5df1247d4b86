// Stand-in for hilt-navigation-compose's createHiltViewModelFactory(owner) (the library is not in this build):
// the Hilt view-model factory of the owner, which for an activity or fragment entry point is its default factory.
package unnamed

import androidx.lifecycle.HasDefaultViewModelProviderFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object n76 {
    fun O(owner: ViewModelStoreOwner): ViewModelProvider.Factory? =
        (owner as? HasDefaultViewModelProviderFactory)?.defaultViewModelProviderFactory
}
