package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableStateFlow

/**
 * The main screen's consent and navigation state: whether the consent check is done, the stack of screens the
 * user went through (the first is the home screen), and the overlay open over them, if any.
 */
class FuseActivityViewModel(private val consents: ConsentStore) : ViewModel(), FuseActivityViewModelApi {
    val ready = MutableStateFlow(false)

    val backStack = MutableStateFlow(listOf(HOME))

    val overlay = MutableStateFlow<Any?>(null)

    override fun start() {
        ready.value = consents.isResolved()
    }

    override fun readinessFlow(): Flow<Boolean> = ready

    override fun canNavigateBack(): Boolean = backStack.value.size > 1

    override fun navigateBack() {
        backStack.value = backStack.value.dropLast(1)
    }

    override fun handleBack(): Boolean {
        if (overlay.value == null) {
            return false
        }
        overlay.value = null
        return true
    }

    override fun onSystemBackHandled() {
        backStack.value = listOf(HOME)
    }

    companion object {
        const val HOME = "home"
    }
}
