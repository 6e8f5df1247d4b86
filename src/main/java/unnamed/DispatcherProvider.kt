package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** The coroutine dispatchers the app's classes run their work on. */
class DispatcherProvider(
    val default: CoroutineDispatcher = Dispatchers.Default,
    val main: CoroutineDispatcher = Dispatchers.Main,
    val io: CoroutineDispatcher = Dispatchers.IO
) {
    /** The dispatcher background writes run on. */
    val dispatcher: CoroutineDispatcher get() = io
}
