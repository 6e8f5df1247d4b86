package unnamed

import androidx.lifecycle.ViewModel
import kotlinx.coroutines.flow.MutableStateFlow

/** Follows sign-ins done on other devices while the main screen is in front: the latest one, if any. */
class SignInEventsViewModel(val repository: SignInEventsRepository, val dispatchers: DispatcherProvider) : ViewModel() {
    val lastSignIn = MutableStateFlow<SignInEvent?>(null)
}
