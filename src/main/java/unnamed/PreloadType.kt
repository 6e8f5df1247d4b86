package unnamed

/** The levels a content is preloaded to, in order: playback info (PIR), manifest, media. */
enum class PreloadType { PREFETCH_PIR, PREFETCH_MANIFEST, PREFETCH_MEDIA }

typealias ContentState2 = PreloadType
