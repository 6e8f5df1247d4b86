package unnamed

/** Prepares contents ahead of their load. */
interface PreloadManager {
    fun preload(request: PreloadRequest, eventSink: PlaybackEventSink)

    /** Calls back with what was prefetched for the content, or null. */
    fun load(contentId: String, onLoaded: (PrefetchedData?) -> Unit)

    fun getPreloadStatus(contentId: String, type: PreloadType): PreloadStatus?

    fun cancel(contentId: String)

    fun release()
}
