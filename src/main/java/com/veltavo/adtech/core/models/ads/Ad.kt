package com.veltavo.adtech.core.models.ads

import com.ralranex.gmss.models.ViewableImpression
import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration

/**
 * One linear ad of an ad break, as the ad response describes it: where it starts on the stream ([timeOffset]) and
 * for how long, its VAST tracking URLs by event, its creative, companion, icon and verifications.
 */
data class Ad(
    val adId: String = "",
    val adSourceMetadata: AdSourceMetadata.Info? = null,
    val creativeId: String? = null,
    val title: String? = null,
    val duration: Duration,
    val timeOffset: AdContext,
    val events: Events = Events(),
    val error: List<String>? = null,
    val adCompanion: CompanionAd? = null,
    val icon: Icon? = null,
    val clickThroughUrl: String? = null,
    val type: Type = Type.AD,
    val skipOffset: Long? = null,
    val viewableImpressions: List<ViewableImpression>? = null,
    val verifications: List<Verification>? = null,
    val apiFramework: String? = null,
    val creativeSequence: Int? = null,
    val adLayout: AdLayout? = null,
) {
    /** As the sidecar-break mapping builds it: the skip time in seconds, the beacons, error URLs and companion under
     * those names; it keeps no extensions. */
    constructor(
        adId: String, creativeId: String?, duration: Duration, timeOffset: AdContext, title: String?,
        adSkipAfterSeconds: Double?, viewableImpressions: List<ViewableImpression>?, beacons: Beacons,
        errorUrls: List<String>?, companionAd: CompanionAd?, icon: Icon?, clickThroughUrl: String?, type: Type,
        verifications: List<Verification>?, extensions: Nothing?, apiFramework: String?, creativeSequence: Int?,
    ) : this(
        adId, null, creativeId, title, duration, timeOffset, beacons, errorUrls, companionAd, icon, clickThroughUrl,
        type, adSkipAfterSeconds?.toLong(), viewableImpressions, verifications, apiFramework, creativeSequence,
    )

    /** As the comScore plug-in builds it from a player's ad range: the ad's kind as its vendor ad type. */
    constructor(duration: Duration, timeOffset: AdContext, adId: String, vendorAdType: Type) :
        this(adId, duration = duration, timeOffset = timeOffset, type = vendorAdType)

    enum class Type { AD, FILLER, KIDS_BUMPER, SPONSOR, PROMO }

    typealias AdType = Type

    /** The tracking URLs of each VAST event. */
    data class Events(
        val impressions: List<String> = emptyList(),
        val firstQuartiles: List<String> = emptyList(),
        val midpoints: List<String> = emptyList(),
        val thirdQuartiles: List<String> = emptyList(),
        val completes: List<String> = emptyList(),
        val clickTrackings: List<String> = emptyList(),
        val skips: List<String> = emptyList(),
        val resumes: List<String> = emptyList(),
        val pauses: List<String> = emptyList(),
    ) {
        companion object {
            /** As the sidecar-break mapping names them. */
            operator fun invoke(
                impressions: List<String>, firstQuartile: List<String>, midpoint: List<String>,
                thirdQuartile: List<String>, completion: List<String>, clickThrough: List<String>, skip: List<String>,
                resume: List<String>, pause: List<String>,
            ) = Events(impressions, firstQuartile, midpoint, thirdQuartile, completion, clickThrough, skip, resume, pause)
        }
    }

    typealias Beacons = Events

    data class CompanionAd(val providerName: String?, val creative: String?) {
        companion object {
            /** A companion with one creative ([content], its image) from the provider of [apiFramework]. */
            fun Creative(content: String, apiFramework: String?) = CompanionAd(apiFramework, content)
        }
    }

    data class Icon(
        val programName: String?,
        val creativeUrl: String?,
        val providerName: String?,
        val altText: String?,
        val xPosition: String?,
        val yPosition: String?,
        val iconClickThrough: String?,
        val iconClickFallbackImages: List<FallbackImage> = emptyList(),
    ) {
        val creative: String? get() = creativeUrl

        data class FallbackImage(val width: Int?, val height: Int?, val resource: Resource?, val altText: String?) {
            val staticResource: Resource? get() = resource

            data class Resource(val url: String?)
        }
    }

    data class Verification(val vendorKey: String?, val verificationScript: String?, val verificationParameters: String?)

    data class AdLayout(
        val type: String?,
        val xPercent: Float?,
        val yPercent: Float?,
        val widthPercent: Float?,
        val heightPercent: Float?,
        val fadeInDuration: Long?,
        val fadeOutDuration: Long?,
    )
}

/**
 * An ad break of the stream: its ads in play order, where it starts and for how long, its kind (and its place among
 * the breaks of that kind, [typeIndex]), its slot beacons, and its index among all the stream's breaks.
 */
data class AdBreak(
    val id: String,
    val breakId: String,
    val linearAds: List<Ad>,
    val duration: Duration,
    val timeOffset: AdContext,
    val type: Type,
    val position: String? = null,
    val events: Events = Events(),
    val index: Int = 0,
    val typeIndex: Int = 0,
    val isHydrated: Boolean = true,
) {
    /** As the sidecar-break mapping builds it: the provider's break id, the ads, the offset and the slot beacons. */
    constructor(
        id: String, providerId: String, ads: List<Ad>, duration: Duration, offset: AdContext, type: Type,
        position: String?, beacons: Beacons, index: Int, isHydrated: Boolean,
    ) : this(id, providerId, ads, duration, offset, type, position, beacons, index, typeIndex = 0, isHydrated = isHydrated)

    /** As the GPS timeline builds a break it cannot resolve: the break id as identifier, the position as type name,
     * and its pods, which this model does not keep (its ads are [linearAds]). */
    constructor(
        id: String, identifier: String, linearAds: List<Ad>, duration: Duration, timeOffset: AdContext, type: Type,
        typeName: String?, ads: Ads, index: Int, isHydrated: Boolean,
    ) : this(id, identifier, linearAds, duration, timeOffset, type, typeName, index = index, isHydrated = isHydrated)

    /** A break's linear and non-linear pods, as the GPS timeline names them. */
    class Ads(val linearPods: List<Ad>, val nonLinearPods: List<NonLinearAdModel>)

    enum class Type { PREROLL, MIDROLL, POSTROLL, UNKNOWN, SIDECAR }

    typealias BreakType = Type

    /** Whether the break holds targeted promos rather than ads. */
    val hasPromoBreak: Boolean
        get() = linearAds.isNotEmpty() && linearAds.all { it.type == Ad.Type.PROMO }

    /** The break's slot impression and completion URLs. */
    data class Events(val impressions: List<String> = emptyList(), val complete: List<String> = emptyList()) {
        companion object {
            /** As the sidecar-break mapping names them. */
            operator fun invoke(impression: List<String>, completion: List<String>) = Events(impression, completion)
        }
    }

    typealias Beacons = Events
}

/** How many ads the break holds. */
val AdBreak.adCount: Int
    get() = linearAds.size

fun AdBreak.isPreroll(): Boolean = type == AdBreak.Type.PREROLL

object AdBreakUtils {
    fun isPreroll(adBreak: AdBreak): Boolean = adBreak.isPreroll()
}

/** A stretch of content between ad breaks: where it starts on the stream and for how long. */
data class Chapter(val timeOffset: AdContext, val duration: Duration)

/** The name the range signalling gives a chapter. */
typealias ChapterInfo = Chapter

/** An ad break carried with the manifest it plays from, as a sidecar (non-linear) break. */
data class AdBreakEnvelope(override val adBreak: AdBreak, override val manifest: Manifest) : NonLinearAdBreak {
    typealias Manifest = NonLinearAdBreak.Manifest
}

/** A sidecar break as the timeline model names it. */
sealed interface NonLinearAdBreak {
    val adBreak: AdBreak
    val manifest: Manifest

    val linearAds: List<Ad>
        get() = adBreak.linearAds

    data class Manifest(val url: String?, val type: String?)
}
