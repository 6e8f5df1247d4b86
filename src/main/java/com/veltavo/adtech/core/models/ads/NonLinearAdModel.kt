package com.veltavo.adtech.core.models.ads

import com.veltavo.adtech.common.Duration

/**
 * A non-linear (pause) ad of the stream's ad response: who served it, its image and its impression and completion
 * URLs; a shoppable pause ad also shows its product ([shoppableOverlayData]).
 */
data class NonLinearAdModel(
    val adId: String,
    val adSourceMetadata: AdSourceMetadata.Legacy? = null,
    val creativeId: String? = null,
    val title: String? = null,
    val events: Beacons = Beacons(),
    val error: List<String>? = null,
    val imageSource: ImageSource? = null,
    val creativeType: String? = null,
    val adType: String? = null,
    val apiFramework: String? = null,
    val creativeSequence: Int? = null,
    val shoppableOverlayData: ShoppableOverlay? = null,
) {
    /** As the pause-ad mapping builds it: the image's URL and type, the creative id as replica campaign id, the beacons
     * and error URLs under those names. */
    constructor(
        adId: String, adSourceMetadata: AdSourceMetadata.Legacy?, imageResourceUrl: String?, creativeType: String?,
        replicaCampaignId: String?, title: String?, trackingEvents: Beacons, errorBeacons: List<String>?,
    ) : this(
        adId, adSourceMetadata, replicaCampaignId, title, trackingEvents, errorBeacons,
        imageResourceUrl?.let(::ImageSource), creativeType,
    )

    /** The URL of the ad's image. */
    val creative: String?
        get() = imageSource?.location

    data class Beacons(val impressions: List<String> = emptyList(), val completions: List<String> = emptyList()) {
        val completes: List<String> get() = completions
    }

    data class ImageSource(val location: String)

    /** A shoppable pause ad's product: its image, the QR code that opens it, its title and price. */
    data class ShoppableOverlay(
        val creativeUrl: String?,
        val productQRCodeCreativeUrl: String?,
        val productTitle: String?,
        val productPrice: String?,
    )
}

/** A ticket-stub ad of the stream's ad response: a [NonLinearAdModel] shown [timeOffset] in, with its click-through. */
data class TicketStubAd(
    val adId: String,
    val adSourceMetadata: AdSourceMetadata.Info? = null,
    val creativeId: String? = null,
    val title: String? = null,
    val events: NonLinearAdModel.Beacons = NonLinearAdModel.Beacons(),
    val error: List<String>? = null,
    val imageSource: NonLinearAdModel.ImageSource? = null,
    val creativeType: String? = null,
    val adType: String? = null,
    val timeOffset: Duration? = null,
    val overlayDuration: Duration? = null,
    val width: Int? = null,
    val height: Int? = null,
    val clickThrough: String? = null,
    val apiFramework: String? = null,
    val creativeSequence: Int? = null,
)

/** A branded-content ad of the stream's ad response, shown [timeOffset] into the content for [overlayDuration]. */
data class BrandedContentAd(
    val adId: String,
    val adSourceMetadata: AdSourceMetadata.Info? = null,
    val creativeId: String? = null,
    val title: String? = null,
    val events: NonLinearAdModel.Beacons = NonLinearAdModel.Beacons(),
    val error: List<String>? = null,
    val imageSource: NonLinearAdModel.ImageSource? = null,
    val creativeType: String? = null,
    val adType: String? = null,
    val timeOffset: Duration? = null,
    val overlayDuration: Duration? = null,
    val width: Int? = null,
    val height: Int? = null,
    val apiFramework: String? = null,
    val creativeSequence: Int? = null,
)
