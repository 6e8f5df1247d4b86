package unnamed

/**
 * When and where an item airs, as a tile's metadata shows it.
 */
interface AiringItem
