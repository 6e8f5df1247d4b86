package unnamed

import com.veltavo.player.common.models.Playable

/**
 * What a preload got ready for a content: the playback session it was prefetched in, its playable,
 * the engine's media source from the manifest level up (else null), where playback starts, the
 * highest completed level and the results of the levels up to it.
 */
data class PrefetchedData(
    val playbackSessionId: String,
    val playable: Playable,
    val handle: SourceHandle?,
    val startTimeMs: Long,
    val level: ContentState2,
    val levelTimes: Map<ContentState2, ResultHolder>,
) {
    /** [handle] and [level] under the names the player reads them by. */
    val loadOptions: SourceHandle? get() = handle
    val preloadType: PreloadType get() = level
}

/** The engine's prepared media source of a content. */
typealias SourceHandle = MediaSourceHolder
