// Bridge: ime.a() is lifecycle-viewmodel-compose's LocalViewModelStoreOwner.current.
package unnamed

import androidx.compose.runtime.Composable
import androidx.lifecycle.ViewModelStoreOwner
import androidx.lifecycle.viewmodel.compose.LocalViewModelStoreOwner

object ime {
    @Composable
    fun a(): ViewModelStoreOwner? = LocalViewModelStoreOwner.current
}
