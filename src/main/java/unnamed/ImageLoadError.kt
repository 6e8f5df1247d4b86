package unnamed

/**
 * The root of the image load errors (ToggleNumberImageError).
 */
abstract class ImageLoadError
