/*
 * Holds a banner's wide and tall background labels as one banner part.
 */
package unnamed

data class Background(
    val wideBackground: BannerLabel,
    val tallBackground: BannerLabel,
) : BannerPart()
