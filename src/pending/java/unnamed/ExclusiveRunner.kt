/*
 * Runs one block at a time: runExclusive holds a mutex while a task wrapping the block runs on the
 * io dispatcher, so concurrent callers wait their turn.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock
import kotlinx.coroutines.withContext

class ExclusiveRunner(private val dispatchers: DispatcherProvider) {

  val state = MutableStateFlow(RunnerState.Initial)

  private val mutex = Mutex()

  suspend fun runExclusive(block: ResultState) {
    mutex.withLock {
      withContext(dispatchers.io, PairTask(this@ExclusiveRunner, block, null, 22.toByte()))
    }
  }
}
