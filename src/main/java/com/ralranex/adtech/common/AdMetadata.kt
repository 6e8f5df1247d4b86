package com.ralranex.adtech.common

/**
 * What the SDK knows of one ad from the stream's VAST data: its id, impression URLs, creatives, where it came from,
 * and the vendor extensions it carried.
 */
data class AdMetadata(
    val id: String,
    val impressions: List<String> = emptyList(),
    val creatives: List<AdCreativeIds> = emptyList(),
    val adSource: String = "",
    val adSystem: String = "",
    val adobeExtension: AdobeExtension? = null,
    val fourAidExtension: FourAidExtension? = null,
) {
    /** The ad's first creative, the one a linear ad plays. */
    val creative: AdCreativeIds?
        get() = creatives.firstOrNull()

    data class AdobeExtension(
        val advertiserId: String?,
        val campaignId: String?,
        val creativeName: String?,
        val lineItemId: String?,
        val placementId: String?,
    )

    data class FourAidExtension(val copyCode: String?)

    data class AdCreativeIds(
        val adId: String? = null,
        val apiFramework: String? = null,
        val creativeId: String? = null,
        val creativeSequence: Int? = null,
        val linear: Linear? = null,
        val nonLinear: List<NonLinear>? = null,
    ) {
        /** A linear creative's tracking beacons by VAST event, its click-through and duration. */
        data class Linear(
            val beacons: Beacons?,
            val clickThrough: ClickThrough?,
            val durationMs: TimeMath,
        ) {
            data class Beacons(
                val firstQuartiles: List<String>?,
                val midpoints: List<String>?,
                val thirdQuartiles: List<String>?,
                val completes: List<String>?,
            )

            data class ClickThrough(val url: String?, val clickTrackings: List<String>?)
        }

        data class NonLinear(val beacons: Beacons, val images: List<Image>) {
            data class Beacons(val completes: List<String>)
        }

        data class Image(val url: String, val creativeType: String?)
    }
}
