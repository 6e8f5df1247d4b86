// Bridge: tea.O is lifecycle-viewmodel-ktx's ViewModel.viewModelScope.
package unnamed

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import kotlinx.coroutines.CoroutineScope

object tea {
    fun O(viewModel: ViewModel): CoroutineScope = viewModel.viewModelScope
}
