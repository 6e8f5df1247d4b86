package unnamed

/**
 * The video an inline player plays for an item (its play request and update action carry it).
 */
interface InlineVideoData
