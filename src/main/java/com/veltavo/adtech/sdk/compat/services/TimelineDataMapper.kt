/*
 * Converts the ad-tech core timeline models into the player's vastdata types through extension
 * functions that each build new objects from their receiver and keep no shared state. The entry
 * point is toTimelineData, which wraps a TimelineInfo in an anonymous TimelineData. That wrapper
 * calls the break, linear-ad and non-linear-ad converters, which in turn call the smaller
 * converters for type enums, source metadata, companions, icons, verifications and viewable
 * impressions. Which values are filled depends on the runtime subtype of the timeline:
 * ExtendedTimelineInfo, TicketTimelineInfo or AdTechTimeline.
 */
package com.veltavo.adtech.sdk.compat.services

import com.veltavo.adtech.core.models.AdTechTimeline
import com.veltavo.adtech.core.models.ads.Ad
import com.veltavo.adtech.core.models.ads.AdBreak
import com.veltavo.adtech.core.models.ads.AdSourceMetadata
import com.veltavo.adtech.core.models.ads.BrandedContentAd
import com.veltavo.adtech.core.models.ads.NonLinearAdBreak
import com.veltavo.adtech.core.models.ads.NonLinearAdModel
import com.veltavo.adtech.core.models.ads.TicketStubAd
import com.veltavo.adtech.core.models.timeline.ExtendedTimelineInfo
import com.veltavo.adtech.core.models.timeline.TicketTimelineInfo
import com.veltavo.adtech.core.models.timeline.TimelineInfo
import com.veltavo.player.common.core.PlayerDuration
import com.veltavo.player.common.core.PlayerTimePosition
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.AdData
import com.veltavo.player.common.models.timeline.vastdata.CompanionData
import com.veltavo.player.common.models.timeline.vastdata.EmptyAdBreak
import com.veltavo.player.common.models.timeline.vastdata.IconData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import com.veltavo.player.common.models.timeline.vastdata.NonLinearAdData
import com.veltavo.player.common.models.timeline.vastdata.NonLinearBreakData
import com.veltavo.player.common.models.timeline.vastdata.TimelineData
import com.ralranex.gmss.models.ViewableImpression
import kotlin.math.roundToInt

/**
 * Used for the pause ad, and produces at most one image: an empty list when imageSource is null,
 * and "unknown" as the creative type when none is set. Unlike the branded-content and ticket-stub
 * converters, it passes no time offset, overlay duration or size.
 */
fun NonLinearAdModel.toNonLinearAdData(): NonLinearAdData = NonLinearAdData(
    adType = adType,
    id = adId,
    adSourceMetadata = adSourceMetadata?.toPlayerDomain(),
    creativeId = creativeId,
    title = title,
    beaconEvents = NonLinearAdData.BeaconEvents(
        impressions = events.impressions,
        completes = events.completes
    ),
    vastErrors = error,
    images = imageSource?.let {
        listOf(
            NonLinearAdData.Image(
                location = it.location,
                creativeType = creativeType ?: "unknown"
            )
        )
    } ?: emptyList(),
    apiFramework = apiFramework,
    creativeSequence = creativeSequence
)

/**
 * Shared by non-linear breaks and empty breaks. The break's id becomes the source, and its
 * complete beacons become completion.
 */
fun AdBreak.toAdBreakData(): AdBreakData = AdBreakData(
    breakId = breakId,
    type = type.toPlayerDomain(),
    position = position,
    events = AdBreakData.BeaconEvents(
        impressions = events.impressions,
        completion = events.complete
    ),
    source = id,
)

/**
 * The when has no else branch, so as an expression it must name every AdBreak.Type constant to
 * compile, and each constant maps to the player constant of the same name.
 */
fun AdBreak.Type.toPlayerDomain() = when (this) {
    AdBreak.Type.PREROLL -> AdBreakData.AdBreakType.PREROLL
    AdBreak.Type.MIDROLL -> AdBreakData.AdBreakType.MIDROLL
    AdBreak.Type.POSTROLL -> AdBreakData.AdBreakType.POSTROLL
    AdBreak.Type.UNKNOWN -> AdBreakData.AdBreakType.UNKNOWN
    AdBreak.Type.SIDECAR -> AdBreakData.AdBreakType.SIDECAR
}

/**
 * The break duration goes through durationValue into a PlayerDuration, and each of the break's
 * linear ads is converted with toLinearAdData in the same order.
 */
fun NonLinearAdBreak.toNonLinearAdbreakData(): NonLinearBreakData = NonLinearBreakData(
    adBreakData = adBreak.toAdBreakData(),
    adBreakDuration = PlayerDuration(adBreak.duration.durationValue()),
    adsData = linearAds.map(Ad::toLinearAdData),
    manifestData = manifest.toManifestData()
)

fun Ad.Verification.toPlayerDomain(): LinearAdData.Verification = LinearAdData.Verification(
    vendorKey = vendorKey,
    verificationScriptUrl = verificationScript,
    verificationParameters = verificationParameters,
)

/**
 * nonLinearBreakData and nonLinearAdData are getters, so they re-map the source on every access.
 * emptyAdBreaks, streamProviderSessionId and videoViewUrls are initializers, evaluated once when
 * this object is created.
 */
fun TimelineInfo.toTimelineData(): TimelineData = object: TimelineData {
    // Only an ExtendedTimelineInfo supplies non-linear breaks; any other subtype, or a null list,
    // gives an empty list.
    override val nonLinearBreakData: List<NonLinearBreakData>
        get() = (this@toTimelineData as? ExtendedTimelineInfo)
            ?.nonLinearAdBreaks?.map(NonLinearAdBreak::toNonLinearAdbreakData)
            ?: emptyList()
    // The order is ticket stub, then pause ad, then branded content, and each adds at most one
    // item. For example, an ExtendedTimelineInfo with a ticket stub and a pause ad but no branded
    // content yields two items. A TicketTimelineInfo can contribute only its ticket stub, because
    // both later casts to ExtendedTimelineInfo fail.
    override val nonLinearAdData: List<NonLinearAdData>
        get() = when (val timeline = this@toTimelineData) {
            is ExtendedTimelineInfo -> timeline.ticketStubAd
                ?.let(TicketStubAd::toNonLinearAdData)
                ?.let { listOf(it) }
                ?: emptyList<NonLinearAdData>()
            is TicketTimelineInfo -> timeline.ticketStubAd
                ?.let(TicketStubAd::toNonLinearAdData)
                ?.let { listOf(it) }
                ?: emptyList<NonLinearAdData>()
            else -> emptyList<NonLinearAdData>()
        }
            .plus(
                (this@toTimelineData as? ExtendedTimelineInfo)
                ?.pauseAd
                ?.let(NonLinearAdModel::toNonLinearAdData)
                ?.let { listOf(it) }
                ?: emptyList()
            )
            .plus(
                (this@toTimelineData as? ExtendedTimelineInfo)
                    ?.brandedContent
                    ?.let(BrandedContentAd::toNonLinearAdData)
                    ?.let { listOf(it) }
                    ?: emptyList()
            )
    // Keeps only breaks without linear ads. Each is paired with its time offset, read through
    // offsetValue as the position, and with its converted break data.
    override val emptyAdBreaks: List<EmptyAdBreak> = adBreaks
        .filter { it.linearAds.isEmpty() }
        .map { EmptyAdBreak(PlayerTimePosition(it.timeOffset.offsetValue()), it.toAdBreakData()) }
    // Null unless the timeline is an AdTechTimeline; videoViewUrls below follows the same rule.
    override val streamProviderSessionId: String? =
        (this@toTimelineData as? AdTechTimeline)?.sessionId
    override val videoViewUrls: List<String>? =
        (this@toTimelineData as? AdTechTimeline)?.videoView
}

/**
 * Both adId and internalId receive the ad's id. The companion is wrapped in a one-element list, or
 * left null when absent rather than set to an empty list. Verifications stay null when the source
 * list is null.
 */
fun Ad.toLinearAdData(): LinearAdData = LinearAdData(
    adId = adId,
    adSourceMetadata = adSourceMetadata?.toPlayerDomain(),
    creativeId = creativeId,
    creativeTitle = title,
    beaconEvents = LinearAdData.BeaconEvents(
        impressions = events.impressions,
        firstQuartiles = events.firstQuartiles,
        midpoints = events.midpoints,
        thirdQuartiles = events.thirdQuartiles,
        completes = events.completes,
        clicks = events.clickTrackings,
        skips = events.skips,
        resumes = events.resumes,
        pauses = events.pauses
    ),
    vastErrors = error,
    companionData = adCompanion?.let { listOf(it.toPlayerDomain()) },
    iconData = icon?.toPlayerDomain(),
    linearAdClickUrl = clickThroughUrl,
    internalId = adId,
    type = type.toPlayerDomain(),
    skipOffset = skipOffset,
    viewableImpressions = viewableImpressions.toPlayerDomain(),
    verifications = verifications?.map(Ad.Verification::toPlayerDomain),
    apiFramework = apiFramework,
    creativeSequence = creativeSequence,
    duration = PlayerDuration(duration.durationValue()),
    adLayout = adLayout?.let {
        // The layout is copied field by field when present; otherwise adLayout is null.
        LinearAdData.AdLayout(
            type = it.type,
            xPercent = it.xPercent,
            yPercent = it.yPercent,
            widthPercent = it.widthPercent,
            heightPercent = it.heightPercent,
            fadeInDuration = it.fadeInDuration,
            fadeOutDuration = it.fadeOutDuration
        )
    }
)

/**
 * A null receiver yields an empty list rather than null. Otherwise each impression's values are
 * read through its accessor functions.
 */
fun List<ViewableImpression>?.toPlayerDomain(): List<LinearAdData.ViewableImpression> = this
    ?.map {
        LinearAdData.ViewableImpression(
            rate = it.rate(),
            startImpression = it.startImpression(),
            midImpression = it.midImpression(),
            completeImpression = it.completeImpression(),
            timeSpentVisible = it.timeSpentVisible(),
            timeSpentViewable = it.timeSpentViewable()
        )
    }
    ?: emptyList()

/**
 * The else branch sends any constant not listed here to AD, so unrecognised ad types are handled
 * as regular ads.
 */
fun Ad.Type.toPlayerDomain() = when (this) {
    Ad.Type.AD -> LinearAdData.Type.AD
    Ad.Type.FILLER -> LinearAdData.Type.FILLER
    Ad.Type.KIDS_BUMPER -> LinearAdData.Type.KIDS_BUMPER
    Ad.Type.SPONSOR -> LinearAdData.Type.SPONSOR
    else -> LinearAdData.Type.AD
}

/**
 * providerName serves as both the companion type and the alt text of its single creative.
 */
fun Ad.CompanionAd.toPlayerDomain() = CompanionData(
    type = providerName,
    companionCreatives = listOf(
        CompanionData.CompanionCreative(
            imageUrl = creative,
            altText = providerName
        )
    )
)

/**
 * Copies every source-metadata field by name into a CompatAdSourceMetadata, returned as the
 * player's AdData.AdSourceMetadata.
 */
fun AdSourceMetadata.Info.toPlayerDomain(): AdData.AdSourceMetadata = CompatAdSourceMetadata(
    adId = adId,
    advertiserId = advertiserId,
    campaignId = campaignId,
    creativeId = creativeId,
    creativeName = creativeName,
    copyCode = copyCode,
    adSystem = adSystem,
    adSource = adSource,
    lineItemId = lineItemId,
    placementId = placementId,
    sponsor = sponsor
)

/**
 * Adds timing and size to the pause-ad mapping. Offsets and overlay durations are converted to
 * milliseconds and rounded to the nearest Int, so 1234.6 ms becomes 1235. With roundToInt, values
 * beyond the Int range clamp to its limits and NaN throws. A null offset or duration stays null.
 */
fun BrandedContentAd.toNonLinearAdData(): NonLinearAdData = NonLinearAdData(
    adType = adType,
    id = adId,
    adSourceMetadata = adSourceMetadata?.toPlayerDomain(),
    creativeId = creativeId,
    title = title,
    beaconEvents = NonLinearAdData.BeaconEvents(
        impressions = events.impressions,
        completes = events.completes
    ),
    vastErrors = error,
    images = imageSource?.let {
        listOf(
            NonLinearAdData.Image(
                location = it.location,
                creativeType = creativeType ?: "unknown"
            )
        )
    } ?: emptyList(),
    timeOffsetMs = timeOffset?.inMilliseconds()?.roundToInt(),
    overlayDurationMs = overlayDuration?.inMilliseconds()?.roundToInt(),
    width = width,
    height = height,
    apiFramework = apiFramework,
    creativeSequence = creativeSequence
)

/**
 * Same mapping as branded content, plus the clickThrough target.
 */
fun TicketStubAd.toNonLinearAdData(): NonLinearAdData = NonLinearAdData(
    adType = adType,
    id = adId,
    adSourceMetadata = adSourceMetadata?.toPlayerDomain(),
    creativeId = creativeId,
    title = title,
    beaconEvents = NonLinearAdData.BeaconEvents(
        impressions = events.impressions,
        completes = events.completes
    ),
    vastErrors = error,
    images = imageSource?.let {
        listOf(
            NonLinearAdData.Image(
                location = it.location,
                creativeType = creativeType ?: "unknown"
            )
        )
    } ?: emptyList(),
    timeOffsetMs = timeOffset?.inMilliseconds()?.roundToInt(),
    overlayDurationMs = overlayDuration?.inMilliseconds()?.roundToInt(),
    width = width,
    height = height,
    clickThrough = clickThrough,
    apiFramework = apiFramework,
    creativeSequence = creativeSequence
)

/**
 * Copies the manifest url and type unchanged.
 */
fun NonLinearAdBreak.Manifest.toManifestData(): NonLinearBreakData.ManifestData =
    NonLinearBreakData.ManifestData(
        url = url,
        type = type
    )

/**
 * Each fallback image keeps its size and alt text. Its imageUrl is null when the image has no
 * static resource.
 */
fun Ad.Icon.toPlayerDomain(): IconData = IconData(
    program = programName,
    creative = creative,
    provider = providerName,
    altText = altText,
    xPosition = xPosition,
    yPosition = yPosition,
    iconClickThroughUrl = iconClickThrough,
    iconFallbacks = iconClickFallbackImages.map {
        IconData.IconFallbackImage(
            width = it.width,
            height = it.height,
            imageUrl = it.staticResource?.url,
            altText = it.altText
        )
    }
)
