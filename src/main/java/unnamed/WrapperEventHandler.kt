package unnamed

import com.veltavo.player.common.events.VideoViewSizeChangedEvent

/**
 * The wrapper's handlers of player events: 0 reads the manifest once the item is ready, 1 keeps
 * the last position when playback ends or fails, 3 keeps the video view's size.
 */
class WrapperEventHandler(private val wrapper: ExoPlayerWrapper, private val kind: Int) : (Any?) -> Any? {
    override fun invoke(event: Any?): Any? {
        when (kind) {
            0 -> wrapper.updateManifestRefresh()
            1 -> wrapper.exoPlayer?.let { wrapper.lastPlayerPositionMs = it.currentPosition }
            else -> {
                val size = event as VideoViewSizeChangedEvent
                wrapper.videoViewWidth = size.width
                wrapper.videoViewHeight = size.height
            }
        }
        return Unit
    }
}
