/*
 * Passes preload requests to a consumer through a state flow and suspends each caller until that
 * consumer resumes the published continuation with a listener.
 */
package unnamed

import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.suspendCancellableCoroutine
import kotlinx.coroutines.sync.Mutex
import kotlinx.coroutines.sync.withLock

class PreloadCoordinator {

    val mutex = Mutex()
    /**
     * Null while idle; otherwise holds the current request and its continuation.
     */
    val stateFlow = MutableStateFlow<PageKey?>(null)

    suspend fun preload(
        key: String,
        forced: Boolean = false,
        network: PreloadNetwork,
    ): AbrPriorityListener {
        return runPreload(PageKeyEntry(key, forced, network))
    }

    // Publishes the pending request until a consumer resumes it; one request at a time.
    suspend fun runPreload(request: PageKeyEntry): AbrPriorityListener = mutex.withLock {
        try {
            suspendCancellableCoroutine { continuation ->
                stateFlow.value = PageKey(request, continuation)
            }
        } finally {
            // Cleared on resume or cancellation, so the next caller holding the lock starts from
            // null.
            stateFlow.value = null
        }
    }
}
