package unnamed

import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.Playable

/** What a preload manager reports of a content's preload, on the player's events; [playbackSessionId] is the preload's session. */
sealed class PreloadEvent2 : PlayerEvent() {
    abstract val playbackSessionId: String
}

/** The playback info (PIR) of a content is being resolved ahead of its load. */
data class PreloadRequestedEvent(override val playbackSessionId: String, val metadata: ContentMetadata, val level: ContentState2) : PreloadEvent2()

/** The manifest level of a content started. */
data class LevelChangedEvent(override val playbackSessionId: String, val request: PreloadRequest, val level: ContentState2) : PreloadEvent2()

/** The media level of a content started. */
data class ContentChangedEvent(override val playbackSessionId: String, val request: PreloadRequest, val level: ContentState2) : PreloadEvent2()

/** The playable of a content was resolved ahead of its load. */
data class PlayableReadyEvent(override val playbackSessionId: String, val playable: Playable, val level: ContentState2) : PreloadEvent2()

data class ManifestPrefetchedEvent(override val playbackSessionId: String, val request: PreloadRequest) : PreloadEvent2()

data class MediaPrefetchedEvent(override val playbackSessionId: String, val contentId: String, val level: ContentState2) : PreloadEvent2()

/** The playback info of a content could not be resolved ahead; the content is no longer preloaded. */
data class PreloadFailedEvent(val error: PlaybackErrorEvent, override val playbackSessionId: String, val contentId: String) : PreloadEvent2()
