/*
 * Every case carries a timestamp and a request id through the abstract fields, so a listener can
 * handle any case by those two alone. Only Started has the URL, only Completed the byte count, and
 * only Failed the callback exception. Completed and Failed both carry the response headers and a
 * traceparent that may be null.
 */
package unnamed

import androidx.media3.exoplayer.drm.MediaDrmCallbackException
import com.veltavo.player.common.events.PlayerEvent

/** A DRM licence or provisioning request of the player, as it started, completed or failed. */
sealed class DrmRequestEvent : PlayerEvent() {
    abstract val timestampMs: Long
    abstract val requestId: Long

    data class Started(override val timestampMs: Long, override val requestId: Long, val host: String?, val url: String) : DrmRequestEvent()

    data class Completed(
        override val timestampMs: Long,
        val traceparent: String?,
        override val requestId: Long,
        val bytesLoaded: Long,
        val headers: Map<String, List<String>>,
    ) : DrmRequestEvent()

    data class Failed(
        override val timestampMs: Long,
        val traceparent: String?,
        override val requestId: Long,
        val host: String?,
        val headers: Map<String, List<String>>,
        val exception: MediaDrmCallbackException,
    ) : DrmRequestEvent()
}
