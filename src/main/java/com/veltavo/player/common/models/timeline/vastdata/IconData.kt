package com.veltavo.player.common.models.timeline.vastdata

/** The icon a linear ad carries (an ad-choices mark), where it sits and where a click on it leads. */
data class IconData(
    val program: String?,
    val creative: String?,
    val provider: String?,
    val altText: String?,
    val xPosition: String?,
    val yPosition: String?,
    val iconClickThroughUrl: String?,
    val iconFallbacks: List<IconFallbackImage>,
) {
    val programName: String?
        get() = program

    val providerName: String?
        get() = provider

    /** The icon's image; empty when the icon names none. */
    val creativeUrl: String
        get() = creative.orEmpty()

    val iconClickThrough: String?
        get() = iconClickThroughUrl

    val iconClickFallbackImages: List<IconFallbackImage>
        get() = iconFallbacks

    data class IconFallbackImage(val width: Int?, val height: Int?, val imageUrl: String?, val altText: String?) {
        val staticResource: String?
            get() = imageUrl
    }
}
