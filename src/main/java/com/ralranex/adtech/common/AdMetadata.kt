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
    /** As the Nielsen mapping builds it: the ad system as advertiser, the ad source as agency, the impressions as
     * tracking URLs. */
    constructor(
        adobeExtension: AdobeExtension?, advertiserName: String, agency: String, creatives: List<AdCreativeIds>,
        fourAidExtension: FourAidExtension?, linearAdId: String, trackingUrls: List<String>,
    ) : this(linearAdId, trackingUrls, creatives, agency, advertiserName, adobeExtension, fourAidExtension)

    /** The ad's first creative, the one a linear ad plays. */
    val creative: AdCreativeIds?
        get() = creatives.firstOrNull()

    /** The names the SSAI beacon tracker reads. */
    val creativeIds: AdCreativeIds? get() = creative
    val impressionUrls: List<String> get() = impressions

    /** The id and first creative, as the SSAI beacon processors read them. */
    val adId: String get() = id
    fun id(): String = id
    fun creative(): AdCreativeIds? = creative

    data class AdobeExtension(
        val advertiserId: String?,
        val campaignId: String?,
        val creativeName: String?,
        val lineItemId: String?,
        val placementId: String?,
    ) {
        companion object {
            /** As the Nielsen mapping names the creative's name. */
            operator fun invoke(
                advertiserId: String?, campaignId: String?, creativeId: String?, lineItemId: String?, placementId: String?,
            ) = AdobeExtension(advertiserId, campaignId, creativeId, lineItemId, placementId)
        }
    }

    data class FourAidExtension(val copyCode: String?) {
        companion object {
            /** As the Nielsen mapping names the copy code. */
            operator fun invoke(customFourAid: String?) = FourAidExtension(customFourAid)
        }
    }

    data class AdCreativeIds(
        val adId: String? = null,
        val apiFramework: String? = null,
        val creativeId: String? = null,
        val creativeSequence: Int? = null,
        val linear: Linear? = null,
        val nonLinear: List<NonLinear>? = null,
    ) {
        /** As the Nielsen mapping builds it, with nothing for the creative's extensions. */
        constructor(
            adId: String?, apiFramework: String?, creativeId: String?, creativeLinear: Linear?, nonLinear: List<NonLinear>?,
            sequenceNumber: Int?, extensions: Nothing?,
        ) : this(adId, apiFramework, creativeId, sequenceNumber, creativeLinear, nonLinear)

        /** The linear creative, as the SSAI beacon tracker and beacon-count reader name it. */
        val tracking: Linear? get() = linear
        val creative: Linear? get() = linear

        /** The ids as the SSAI event-streams attributes read them: the ad id as asset id; no third-party creative id. */
        fun assetId(): String? = adId
        fun creativeId(): String? = creativeId
        fun thirdPartyCreativeId(): String? = null

        /** A linear creative's tracking beacons by VAST event, its click-through and duration. */
        data class Linear(
            val beacons: Beacons?,
            val clickThrough: ClickThrough?,
            val durationMs: TimeMath,
        ) {
            /** The beacons and click-through, as the SSAI beacon tracker and beacon-count reader name them. */
            val progress: Beacons? get() = beacons
            val tracking: Beacons? get() = beacons
            val clicks: ClickThrough? get() = clickThrough
            val clickTracking: ClickThrough? get() = clickThrough

            data class Beacons(
                val firstQuartiles: List<String>?,
                val midpoints: List<String>?,
                val thirdQuartiles: List<String>?,
                val completes: List<String>?,
            ) {
                /** The names the SSAI beacon tracker and beacon-count reader read. */
                val firstQuartile: List<String>? get() = firstQuartiles
                val midpoint: List<String>? get() = midpoints
                val thirdQuartile: List<String>? get() = thirdQuartiles
                val complete: List<String>? get() = completes
            }

            data class ClickThrough(val url: String?, val clickTrackings: List<String>?) {
                val urls: List<String>? get() = clickTrackings
            }
        }

        /** The linear creative as the Nielsen mapping builds it, with nothing for its icons. */
        object CreativeLinear {
            operator fun invoke(duration: TimeMath, quartileBeacons: Linear.Beacons?, clickTracking: Linear.ClickThrough?, icons: Nothing?) =
                Linear(quartileBeacons, clickTracking, duration)

            object QuartileBeacons {
                operator fun invoke(firstQuartile: List<String>?, midpoint: List<String>?, thirdQuartile: List<String>?, complete: List<String>?) =
                    Linear.Beacons(firstQuartile, midpoint, thirdQuartile, complete)
            }

            object ClickTracking {
                operator fun invoke(clickThrough: String?, clickTracking: List<String>?) = Linear.ClickThrough(clickThrough, clickTracking)
            }
        }

        data class NonLinear(val beacons: Beacons, val images: List<Image>) {
            data class Beacons(val completes: List<String>)
        }

        data class Image(val url: String, val creativeType: String?)
    }
}
