package unnamed

/** The player's name for the prepared media source of a load. */
typealias MediaLoadOptions = MediaSourceHolder
