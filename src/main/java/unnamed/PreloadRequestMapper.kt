/*
 * Builds a preload request from a content's metadata, asking for the given preload level.
 */
package unnamed

import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.PlaybackPosition

object PreloadRequestMapper {
    /**
     * Rank keeps its default of -1, and an initial position that is not a content playback
     * position leaves resume null.
     */
    fun toRequest(metadata: ContentMetadata, type: PreloadType): PreloadRequest =
        PreloadRequest(
            id = metadata.id,
            level = type,
            streamMode = metadata.initialStreamMode,
            type = metadata.playbackType,
            extras = metadata.extras,
            playbackContext = metadata.playbackContext,
            resume = metadata.initialPlaybackPosition as? PlaybackPosition.ContentPlaybackPosition,
        )
}
