package unnamed

import com.veltavo.player.common.models.Playable

/** What a preload got ready for a content: its playable, session and media source. */
data class PrefetchedData(
    val playable: Playable,
    val playbackSessionId: String,
    val preloadType: PreloadType,
    val loadOptions: MediaLoadOptions?,
)
