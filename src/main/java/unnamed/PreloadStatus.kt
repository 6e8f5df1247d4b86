package unnamed

/** Where one preload level of a content stands. */
enum class PreloadStatus { INITIATED, COMPLETED, FAILED }

typealias LevelStatus = PreloadStatus
