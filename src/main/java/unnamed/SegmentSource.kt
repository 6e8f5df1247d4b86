package unnamed

/**
 * The source a media segment is read from.
 */
interface SegmentSource
