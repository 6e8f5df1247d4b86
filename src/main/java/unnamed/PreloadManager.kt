package unnamed

import androidx.media3.exoplayer.ExoPlayer

/**
 * Prepares contents ahead of their load, level by level (playback info, then manifest, then media),
 * and hands a load what is ready. A player is built with one (also named PreloadController and
 * PlayerBuilderFactory); [PreloadManager2] is the manager.
 */
interface PreloadManager {
    /** Preloads one content for a player, whose events go to [sink]. */
    fun preloadFromPlayer2(request: PreloadRequest, sink: PlaybackEventSink)

    fun preload2(request: List<PreloadRequest>)

    /** Calls back with what was prefetched for the content, or null. */
    fun consume(id: String, callback: ConsumeCallback)

    fun getPreloadStatus(id: String, level: ContentState2): LevelStatus?

    fun cancelPreload2(ids: List<String>)

    /** Drops the consumers still waiting for the content. */
    fun cancelPendingConsume2(id: String)

    fun setFocusedIndex(index: Int)

    fun buildExoPlayer(builder: ExoPlayer.Builder): ExoPlayer

    fun release()
}

/** Receives what was prefetched for a content, or null. */
typealias ConsumeCallback = (PrefetchedData?) -> Unit
