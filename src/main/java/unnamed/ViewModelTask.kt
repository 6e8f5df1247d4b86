package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** Work of a view model (kind 9: the sign-in events view model takes the repository's events). */
class ViewModelTask(val kind: Byte, val completion: Continuation<Any?>?, val viewModel: SignInEventsViewModel) :
    suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        viewModel.repository.events.collect { viewModel.lastSignIn.value = it }
    }
}
