package unnamed

import com.veltavo.player.common.core.PlaybackType
import com.veltavo.player.common.models.PlaybackContext
import com.veltavo.player.common.models.PlaybackPosition
import com.veltavo.player.common.models.StreamMode

/**
 * A content to preload up to [level]; [rank] orders it among the preloads (-1: none given), and
 * [resume] is where its playback would start.
 */
data class PreloadRequest(
    val id: String,
    val rank: Int = -1,
    val level: ContentState2,
    val streamMode: StreamMode,
    val type: PlaybackType?,
    val extras: Map<String, Any?>?,
    val playbackContext: PlaybackContext?,
    val resume: PlaybackPosition.ContentPlaybackPosition?,
)
