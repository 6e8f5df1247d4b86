package unnamed

/** The tags of an HLS media playlist. */
data class EventTags(val tags: List<String>) : ContentPayload
