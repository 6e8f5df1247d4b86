/*
 * Converts the player's sidecar non-linear break data into the ad core's break envelope. A break
 * is read from the content metadata extras. Each linear ad is then mapped with a start offset
 * built from the durations of the ads before it. The break, its beacons and its manifest are
 * wrapped together into the envelope. The enum and nested-record helpers below are called from
 * these two top-level conversions and copy fields across, renaming where the two models differ.
 */
package com.veltavo.adtech.sdk.compat.services

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.models.ads.Ad
import com.veltavo.adtech.core.models.ads.AdBreak
import com.veltavo.adtech.core.models.ads.AdBreakEnvelope
import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import com.veltavo.player.common.models.timeline.vastdata.NonLinearBreakData
import com.ralranex.gmss.models.ViewableImpression

/**
 * Yields null when extras is null, when the key is absent, or when the stored value is not a
 * NonLinearBreakData, since the safe cast never throws.
 */
internal fun ContentMetadata.getSidecarAdBreak(): NonLinearBreakData? = extras?.get("SIDECAR_BREAK") as? NonLinearBreakData
internal fun NonLinearBreakData.toCoreDomain(): AdBreakEnvelope {
    // Each ad starts where the previous ones end, beginning at zero
    val offsets = linearAds.runningFold(AdContext(0L)) { offset, next -> offset + Duration(next.durationMs) }
    // runningFold returns one more element than linearAds. For durations 15000 and 30000 it gives
    // 0, 15000 and 45000, and zip drops the trailing total, so the ads start at 0 and 15000.
    val adsWithOffset = linearAds.zip(offsets).map { (data, offset) -> data.toCoreDomain(offset) }

    // The break duration comes from durationMs on the break data, not from the sum of the ad
    // durations, and the break offset is fixed at zero. A missing spliceEventId becomes an empty
    // id.
    return AdBreakEnvelope(
        adBreak = AdBreak(
            id = adBreak.spliceEventId ?: "",
            providerId = adBreak.id,
            ads = adsWithOffset,
            duration = Duration(durationMs),
            offset = AdContext(0L),
            type = adBreak.type.toCoreDomain(),
            position = adBreak.position,
            beacons = adBreak.beacons.let { beacons ->
                AdBreak.Beacons(impression = beacons.impression, completion = beacons.complete)
            },
            0,
            false,
        ),
        manifest = AdBreakEnvelope.Manifest(url = manifest.url, type = manifest.type),
    )
}

/**
 * Only the first companion and that companion's first creative are used, and an absent creative
 * URL becomes an empty string. Nullable lists stay null rather than becoming empty, and extensions
 * is always null.
 */
internal fun LinearAdData.toCoreDomain(timeOffsetMs: AdContext): Ad = Ad(
    adId = adId,
    creativeId = creativeId,
    duration = Duration(durationMs),
    timeOffset = timeOffsetMs,
    title = title,
    adSkipAfterSeconds = adSkipAfterSeconds,
    viewableImpressions = viewableImpressions?.map(LinearAdData.ViewableImpression::toCoreDomain),
    beacons = beacons.toCoreDomain(),
    errorUrls = errorUrls,
    companionAd = companions?.firstOrNull()?.let { companionAd ->
        Ad.CompanionAd.Creative(
            content = companionAd.creatives.firstOrNull()?.url ?: "",
            apiFramework = companionAd.apiFramework,
        )
    },
    icon = iconData?.let { icon ->
        Ad.Icon(
            programName = icon.programName,
            creativeUrl = icon.creativeUrl,
            providerName = icon.providerName,
            xPosition = icon.xPosition,
            yPosition = icon.yPosition,
            altText = icon.altText,
            iconClickThrough = icon.iconClickThrough,
            iconClickFallbackImages = icon.iconClickFallbackImages.map { fallback ->
                Ad.Icon.FallbackImage(
                    width = fallback.width,
                    height = fallback.height,
                    resource = fallback.staticResource?.let { Ad.Icon.FallbackImage.Resource(it) },
                    altText = fallback.altText,
                )
            },
        )
    },
    clickThroughUrl = clickThroughUrl,
    type = type.toCoreDomain(),
    verifications = verifications?.map(LinearAdData.Verification::toCoreDomain),
    extensions = null,
    apiFramework = apiFramework,
    creativeSequence = creativeSequence,
)

/**
 * The when has no else branch, so a constant added to the source enum stops compilation until it
 * is mapped here.
 */
internal fun LinearAdData.Type.toCoreDomain(): Ad.Type = when (this) {
    LinearAdData.Type.AD -> Ad.Type.AD
    LinearAdData.Type.FILLER -> Ad.Type.FILLER
    LinearAdData.Type.KIDS_BUMPER -> Ad.Type.KIDS_BUMPER
    LinearAdData.Type.SPONSOR -> Ad.Type.SPONSOR
}

/**
 * The plural source lists map one to one, with clickTrackings feeding clickThrough and completes
 * feeding completion.
 */
internal fun LinearAdData.BeaconEvents.toCoreDomain(): Ad.Beacons = Ad.Beacons(
    impressions = impressions,
    firstQuartile = firstQuartiles,
    midpoint = midpoints,
    thirdQuartile = thirdQuartiles,
    completion = completes,
    clickThrough = clickTrackings,
    skip = skips,
    resume = resumes,
    pause = pauses,
)

internal fun LinearAdData.ViewableImpression.toCoreDomain(): ViewableImpression = ViewableImpression(
    id = id,
    inScreenTime = inScreenTime,
    inScreenPercent = inScreenPercent,
    viewable = viewable,
    notViewable = notViewable,
    viewUndetermined = viewUndetermined,
)

internal fun LinearAdData.Verification.toCoreDomain(): Ad.Verification = Ad.Verification(
    vendorKey = vendorKey,
    verificationScript = verificationScript,
    verificationParameters = verificationParameters,
)

internal fun AdBreakData.AdBreakType.toCoreDomain(): AdBreak.Type = when (this) {
    AdBreakData.AdBreakType.MIDROLL -> AdBreak.Type.MIDROLL
    AdBreakData.AdBreakType.PREROLL -> AdBreak.Type.PREROLL
    AdBreakData.AdBreakType.POSTROLL -> AdBreak.Type.POSTROLL
    AdBreakData.AdBreakType.SIDECAR -> AdBreak.Type.SIDECAR
    AdBreakData.AdBreakType.UNKNOWN -> AdBreak.Type.UNKNOWN
}
