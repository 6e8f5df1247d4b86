package unnamed

/**
 * Called back when a tile's kebab menu is clicked.
 */
interface KebabClickCallback
