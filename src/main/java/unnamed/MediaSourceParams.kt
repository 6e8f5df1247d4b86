package unnamed

/** The playback session and content a media source is built for. */
data class MediaSourceParams(val sessionId: String, val contentId: String)
