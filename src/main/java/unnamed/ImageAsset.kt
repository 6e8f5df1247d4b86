package unnamed

/**
 * An image the app ships as a drawable resource.
 */
interface ImageAsset {
    val resourceId: Int
}
