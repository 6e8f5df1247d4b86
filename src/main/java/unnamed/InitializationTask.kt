package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/**
 * Work the main screen runs on its controller: 0 reports a start, 1 a user interaction, 2 cancels autoplay.
 */
class InitializationTask(
    val controller: InitializationController,
    val completion: Continuation<Any?>?,
    val kind: Byte
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        when (kind.toInt()) {
            0 -> controller.userActivity.emit(UserActivity.Started)
            1 -> controller.userActivity.emit(UserActivity.Interaction)
            else -> controller.autoplayController.cancel()
        }
    }
}
