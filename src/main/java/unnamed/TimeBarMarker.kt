package unnamed

/** A point a time bar marks on its track (a chapter's start, say), in the time bar's time unit. */
data class TimeBarMarker(val positionUs: Long)
