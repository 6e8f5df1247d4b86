/*
 * Wraps an ImageBlob as one variant of BannerLabel.
 */
package unnamed

data class SavedImageState(val imageBlob: ImageBlob) : BannerLabel()
