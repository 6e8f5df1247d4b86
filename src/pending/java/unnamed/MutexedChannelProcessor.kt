/*
 * Runs actions one at a time, each holding the mutex while it executes on the default dispatcher
 * and writes into a shared flow that replays the latest result.
 */
package unnamed

import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class MutexedChannelProcessor(val dispatcherProvider: DispatcherProvider) {
    val mutex = Mutex()
    val signals = MutableSharedFlow<ProcessorResult>(replay = 1)

    suspend fun submit(action: ChannelAction) {
        // The cast throws ClassCastException for a ChannelAction that is not a ProcessorAction.
        process(action as ProcessorAction)
    }

    suspend fun process(action: ProcessorAction) {
        mutex.withLock {
            withContext(dispatcherProvider.default) {
                action.execute(signals)
            }
        }
    }
}
