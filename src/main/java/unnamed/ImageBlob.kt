package unnamed

/**
 * An image held as stored data, as a saved image state carries it.
 */
interface ImageBlob
