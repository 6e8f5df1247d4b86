package unnamed

/**
 * The styled title group of a tile's metadata.
 */
interface TextStyler
