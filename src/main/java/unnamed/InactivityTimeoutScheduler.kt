/*
 * Raises timedOut after settings.timeoutMs with no interaction, and start() must run first. Its
 * loop sleeps until the deadline counted from the latest mark, while onUserInteraction() moves
 * that mark and restarts the loop only after a timeout.
 */
package unnamed

import kotlin.time.Duration.Companion.milliseconds
import kotlin.time.TimeSource
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.launch

/**
 * Fires the inactivity timeout once the user has not touched the app for the settings' timeout. Each interaction
 * starts the wait again.
 */
class InactivityTimeoutScheduler(
    private val timeSource: TimeSource,
    private val scope: CoroutineScope,
    private val settings: InactivitySettings,
) {
    /**
     * Volatile, so the loop's coroutine sees marks written from other threads.
     */
    @Volatile
    private var lastInteraction = timeSource.markNow()
    private var job: Job? = null
    private val _timedOut = MutableStateFlow(false)
    val timedOut: StateFlow<Boolean> = _timedOut

    @Synchronized
    fun start() {
        job?.cancel()
        job = scope.launch {
            val timeout = settings.timeoutMs.milliseconds
            while (true) {
                // The mark is reread on each pass, so a touch during the delay extends the wait.
                // With a 4 h timeout and a touch at 3 h, the loop wakes at 4 h and sleeps 3 h
                // more.
                val left = timeout - lastInteraction.elapsedNow()
                if (!left.isPositive()) {
                    _timedOut.value = true
                    return@launch
                }
                delay(left)
            }
        }
    }

    fun onUserInteraction() {
        lastInteraction = timeSource.markNow()
        if (_timedOut.value) {
            _timedOut.value = false
            start()
        }
    }
}
