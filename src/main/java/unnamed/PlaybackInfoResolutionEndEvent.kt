/*
 * Player event reporting the end of playback-info resolution, with the playable, request metadata,
 * a prefetch flag and the playback context. The primary constructor is private, so outside code
 * builds it through the secondary constructor, which derives two fields from a mask.
 */
package unnamed

import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.PlaybackContext
import com.veltavo.player.common.models.PlaybackInfoRequestMetadata

/**
 * Mask example: 6 sets both bits, so metadata becomes null and isPlayablePrefetched is false. 0
 * keeps the metadata and gives true. Other bits are ignored.
 */
public data class PlaybackInfoResolutionEndEvent private constructor(
    public val playable: Playable?,
    public val playbackInfoRequestMetadata: PlaybackInfoRequestMetadata?,
    public val isPlayablePrefetched: Boolean,
    public val playbackContext: PlaybackContext?,
) : PlayerEvent() {
    // Bit 2 of the mask drops the metadata, bit 4 marks the playable as not prefetched
    public constructor(
        playable: Playable?,
        metadata: PlaybackInfoRequestMetadata?,
        playbackContext: PlaybackContext?,
        defaultsMask: Int,
    ) : this(
        playable,
        if ((defaultsMask and 2) != 0) null else metadata,
        (defaultsMask and 4) == 0,
        playbackContext,
    )
}
