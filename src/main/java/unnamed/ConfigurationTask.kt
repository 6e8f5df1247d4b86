package unnamed

import kotlin.coroutines.Continuation
import kotlinx.coroutines.CoroutineScope

/** The configuration view model's follow-up after a configuration change. */
class ConfigurationTask(
    private val viewModel: ConfigurationViewModelImpl,
    completion: Continuation<Any?>?,
    kind: Byte,
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) = viewModel.onConfigurationChanged()
}
