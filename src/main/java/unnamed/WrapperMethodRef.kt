package unnamed

import com.veltavo.player.cast.events.CastEvent
import com.veltavo.player.common.events.TimelineUpdatedEvent
import com.veltavo.player.common.events.VideoRendererEvent
import com.veltavo.player.common.events.VideoResizeModeChangedEvent

/**
 * A bound reference to one of the wrapper's event handlers, named by [name]; [kind] picks it:
 * 0 cast events, 1 timeline updates, 2 video size changes, 3 resize mode changes.
 */
class WrapperMethodRef(
    @Suppress("UNUSED_PARAMETER") arity: Int,
    private val receiver: ExoPlayerWrapper,
    @Suppress("UNUSED_PARAMETER") owner: Class<*>,
    val name: String,
    @Suppress("UNUSED_PARAMETER") signature: String,
    @Suppress("UNUSED_PARAMETER") flags: Int,
    private val kind: Int,
) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        val wrapper = receiver
        when (kind) {
            0 -> {
                // The cast receiver's position is kept for reads while casting; non-positive ones as -1.
                val castEvent = event as CastEvent
                if (castEvent is CastEvent.CastPlaybackPositionUpdated) {
                    wrapper.castPlaybackPosition = if (castEvent.positionMs > 0) castEvent.positionMs else -1L
                    wrapper.castPositionUpdatedAtMs = System.currentTimeMillis()
                }
            }
            1 -> {
                // A new timeline means the manifest changed: read it now, or on the next state
                // change when the engine has none yet.
                event as TimelineUpdatedEvent
                if (wrapper.exoPlayer?.currentManifest != null) {
                    wrapper.updateManifestRefresh()
                } else {
                    wrapper.pendingPlaybackAction = PendingPlaybackAction.REFRESH_MANIFEST
                }
            }
            2 -> {
                val size = event as VideoRendererEvent
                if (size.width > 0 && size.height > 0) {
                    wrapper.reportedVideoHeight = size.height
                    wrapper.aspectRatioLayout?.setAspectRatio(size.width.toFloat() / size.height)
                }
            }
            else -> {
                val change = event as VideoResizeModeChangedEvent
                wrapper.aspectRatioLayout?.resizeMode = change.resizeMode
            }
        }
        return Unit
    }
}
