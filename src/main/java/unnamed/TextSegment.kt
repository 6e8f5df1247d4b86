package unnamed

/**
 * The root of the segments a text is made of (TextContent2).
 */
abstract class TextSegment
