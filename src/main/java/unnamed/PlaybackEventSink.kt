/*
 * Implementers supply send and report; the default callbacks route through them, with preload
 * events going to send and each DRM request callback wrapping its arguments in a DrmRequestEvent
 * case for report. resolveEventSink returns its argument unchanged.
 */
package unnamed

import androidx.media3.exoplayer.drm.MediaDrmCallbackException
import com.veltavo.player.common.events.PlayerEvent

/** Where player parts post events for the player's event streams. */
interface PlaybackEventSink {
    fun send(event: PlayerEvent)

    fun report(event: PlayerEvent)

    fun onEvent(event: PreloadEvent2) = send(event)

    /**
     * All three DRM callbacks carry requestId, but only Started carries the url and only Completed
     * carries bytesLoaded.
     */
    fun onDrmRequestStarted(timestampMs: Long, requestId: Long, host: String?, url: String) =
        report(DrmRequestEvent.Started(timestampMs, requestId, host, url))

    fun onDrmRequestCompleted(timestampMs: Long, traceparent: String?, requestId: Long, bytesLoaded: Long, headers: Map<String, List<String>>) =
        report(DrmRequestEvent.Completed(timestampMs, traceparent, requestId, bytesLoaded, headers))

    fun onDrmRequestFailed(
        timestampMs: Long,
        traceparent: String?,
        requestId: Long,
        host: String?,
        headers: Map<String, List<String>>,
        exception: MediaDrmCallbackException,
    ) = report(DrmRequestEvent.Failed(timestampMs, traceparent, requestId, host, headers, exception))
}

/** The sink that a DRM request's events go to: the player's own. */
fun resolveEventSink(sink: PlaybackEventSink): PlaybackEventSink = sink
