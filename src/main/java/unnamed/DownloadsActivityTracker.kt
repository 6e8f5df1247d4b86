package unnamed

/** The event emitter's name for the counts and delete initiators the delete handler keeps. */
typealias DownloadsActivityTracker = DownloadDeleteHandler
