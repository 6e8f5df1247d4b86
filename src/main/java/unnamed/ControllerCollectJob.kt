package unnamed

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.repeatOnLifecycle
import beam.cast.ui.CastExpandedControllerComposeActivity
import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * The cast expanded controller's collectors, launched in its lifecycle scope. Kind 1 keeps the activity's
 * stateHolder at its view model's state while the activity is started; kind 3 closes the activity when the
 * view model says the cast session ended.
 */
class ControllerCollectJob(
    private val activity: CastExpandedControllerComposeActivity,
    private val completion: Continuation<Unit>?,
    private val kind: Int
) : suspend (CoroutineScope) -> Unit {

    override suspend fun invoke(scope: CoroutineScope) {
        val viewModel = ViewModelProvider(activity)[OwnerState::class.java]
        when (kind) {
            1 -> activity.repeatOnLifecycle(Lifecycle.State.STARTED) {
                viewModel.state.collect { activity.stateHolder = it }
            }
            3 -> viewModel.closeEvents.collect { activity.finish() }
            else -> throw IllegalArgumentException("Unknown kind $kind")
        }
    }
}
