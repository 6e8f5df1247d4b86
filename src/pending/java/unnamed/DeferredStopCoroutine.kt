/*
 * Runs one of four suspend bodies for a playback manager, chosen by kind on each call: collecting
 * published service instances, a deferred stop that waits up to ten seconds for a service, marking
 * the manager running, or awaiting the first value that FlowOperator(…, 10) yields from the
 * session state.
 */
package unnamed

import com.veltavo.player.backgroundplayback.BackgroundPlaybackMediaSessionService

/**
 * Coroutine bodies run for [BackgroundPlaybackManager]; [kind] selects which one.
 */
class PlaybackManagerCoroutine(
    private val manager: BackgroundPlaybackManager,
    private val kind: Byte,
) {

    suspend operator fun invoke(): Any? = when (kind) {
        // Collects the published service instances until cancelled; never completes.
        0.toByte() -> BackgroundPlaybackMediaSessionService.instances.flow.collect(ManagerCollector(manager, 9))
        1.toByte() -> {
            // Waits at most 10000 ms; a null result, from timeout or lookup, skips the stop and
            // only logs.
            val service = TimeoutUtils.withTimeoutOrNull(10000L, ServiceLookup(0)) as BackgroundPlaybackMediaSessionService?
            if (service == null) {
                AppLogger.log(
                    "BackgroundPlaybackManager",
                    "Deferred stop: service never published its instance; nothing to stop"
                )
            } else {
                service.stopPlayback()
                service.shutDown()
            }
            Unit
        }
        2.toByte() -> {
            if (!manager.isRunning()) {
                manager.setRunning(true)
            }
            Unit
        }
        else -> FlowUtils.first(FlowOperator(manager.session.state, 10))
    }
}
