/*
 * Banner label showing a URL image, with error state and optional fallback text.
 */
package unnamed

data class NetworkImageState(
    val imageUrl: String,
    val networkImageErrorState: NetworkImageErrorState,
    val fallbackLabel: String = ""
) : BannerLabel()
