package unnamed

/**
 * The data behind a tile's kebab (overflow) menu.
 */
interface KebabData
