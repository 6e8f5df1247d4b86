package unnamed

/** How the media of the current load reaches the engine: prefetched (and how) or not. */
class MediaLoader {
    var preloadType: PreloadType? = null
}
