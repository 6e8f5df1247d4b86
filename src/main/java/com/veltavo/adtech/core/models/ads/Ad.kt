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
    )

    data class CompanionAd(val providerName: String?, val creative: String?)

    data class Icon(
        val programName: String?,
        val creative: String?,
        val providerName: String?,
        val altText: String?,
        val xPosition: String?,
        val yPosition: String?,
        val iconClickThrough: String?,
        val iconClickFallbackImages: List<FallbackImage> = emptyList(),
    ) {
        data class FallbackImage(val width: Int?, val height: Int?, val staticResource: Resource?, val altText: String?) {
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
    enum class Type { PREROLL, MIDROLL, POSTROLL, UNKNOWN, SIDECAR }

    typealias BreakType = Type

    /** Whether the break holds targeted promos rather than ads. */
    val hasPromoBreak: Boolean
        get() = linearAds.isNotEmpty() && linearAds.all { it.type == Ad.Type.PROMO }

    /** The break's slot impression and completion URLs. */
    data class Events(val impressions: List<String> = emptyList(), val complete: List<String> = emptyList())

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
data class AdBreakEnvelope(val adBreak: AdBreak, val manifest: Manifest) {
    val linearAds: List<Ad>
        get() = adBreak.linearAds

    data class Manifest(val url: String?, val type: String?)
}

/** The name the timeline model gives a sidecar break. */
typealias NonLinearAdBreak = AdBreakEnvelope
