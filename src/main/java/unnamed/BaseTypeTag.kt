package unnamed

/**
 * The root of a content type tag (airing, ...), named by its value.
 */
abstract class BaseTypeTag(val value: String)
