package unnamed

/**
 * The root of the playback sources; a timed source adds its position and duration.
 */
interface SourceBase
