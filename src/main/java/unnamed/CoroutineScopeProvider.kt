package unnamed

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/**
 * The dispatcher the data layer runs its lookups on.
 */
class CoroutineScopeProvider(private val ioDispatcher: CoroutineDispatcher = Dispatchers.IO) {
    fun dispatcher(): CoroutineDispatcher = ioDispatcher
}
