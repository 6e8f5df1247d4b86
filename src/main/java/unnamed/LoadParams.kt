package unnamed

/** The player's name for a load kept for later. */
typealias LoadParams = PendingLoad
