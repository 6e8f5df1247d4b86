// Bridge: n76.O is hilt-navigation-compose's createHiltViewModelFactory(owner): Hilt's view-model factory for a
// navigation back-stack entry, and none for an activity or fragment entry point (whose default factory is Hilt's).
// The library publishes it for its inline hiltViewModel() only.
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.runtime.Composable
import androidx.hilt.navigation.compose.createHiltViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner

object n76 {
    @Composable
    fun O(owner: ViewModelStoreOwner): ViewModelProvider.Factory? = createHiltViewModelFactory(owner)
}
