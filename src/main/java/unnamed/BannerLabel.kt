package unnamed

/**
 * The image a card or banner shows: a local image or a saved image blob.
 */
abstract class BannerLabel
