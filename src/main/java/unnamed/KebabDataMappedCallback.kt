package unnamed

/**
 * Called back once a tile's kebab data is mapped.
 */
interface KebabDataMappedCallback
