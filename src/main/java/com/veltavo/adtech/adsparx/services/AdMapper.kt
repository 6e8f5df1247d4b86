package com.veltavo.adtech.adsparx.services

import com.ralranex.gmss.models.GpsAd
import com.ralranex.gmss.models.GpsAdBreak
import com.ralranex.gmss.models.GpsChapter
import com.ralranex.gmss.models.GpsNonLinearAd
import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.models.ads.Ad
import com.veltavo.adtech.core.models.ads.AdBreak
import com.veltavo.adtech.core.models.ads.BrandedContentAd
import com.veltavo.adtech.core.models.ads.Chapter
import com.veltavo.adtech.core.models.ads.NonLinearAdModel
import com.veltavo.adtech.core.models.ads.TicketStubAd

/** Maps the ad information of a GPS playback response to the SDK's ad models. */
object AdMapper {
    fun GpsAdBreak.toAdBreak(index: Int = 0): AdBreak = AdBreak(
        id = id,
        breakId = breakId,
        linearAds = ads.map { it.toAd() },
        duration = Duration(duration),
        timeOffset = AdContext(timeOffset),
        type = when (type.lowercase()) {
            "preroll" -> AdBreak.Type.PREROLL
            "midroll" -> AdBreak.Type.MIDROLL
            "postroll" -> AdBreak.Type.POSTROLL
            else -> AdBreak.Type.UNKNOWN
        },
        position = type,
        events = AdBreak.Events(impressions, completes),
        index = index,
    )

    fun GpsAd.toAd(): Ad = Ad(
        adId = adId,
        creativeId = creativeId,
        title = title,
        duration = Duration(duration),
        timeOffset = AdContext(timeOffset),
        events = Ad.Events(
            impressions = tracking["impression"].orEmpty(),
            firstQuartiles = tracking["firstQuartile"].orEmpty(),
            midpoints = tracking["midpoint"].orEmpty(),
            thirdQuartiles = tracking["thirdQuartile"].orEmpty(),
            completes = tracking["complete"].orEmpty(),
            clickTrackings = tracking["clickTracking"].orEmpty(),
            skips = tracking["skip"].orEmpty(),
            resumes = tracking["resume"].orEmpty(),
            pauses = tracking["pause"].orEmpty(),
        ),
        error = errors,
        clickThroughUrl = clickThrough,
        type = when (type.lowercase()) {
            "filler" -> Ad.Type.FILLER
            "bumper" -> Ad.Type.KIDS_BUMPER
            "sponsor" -> Ad.Type.SPONSOR
            "promo" -> Ad.Type.PROMO
            else -> Ad.Type.AD
        },
        skipOffset = skipOffset,
        viewableImpressions = viewableImpressions,
    )

    fun GpsChapter.toPlaybackChapter(index: Int): Chapter = Chapter(AdContext(timeOffset), Duration(duration))

    fun GpsNonLinearAd.toNonLinearAd(): NonLinearAdModel = NonLinearAdModel(
        adId = adId,
        creativeId = creativeId,
        title = title,
        events = NonLinearAdModel.Beacons(impressions, completes),
        error = errors,
        imageSource = imageUrl?.let { NonLinearAdModel.ImageSource(it) },
        creativeType = creativeType,
        adType = type(),
    )

    fun GpsNonLinearAd.toTicketStub(): TicketStubAd = TicketStubAd(
        adId = adId,
        creativeId = creativeId,
        title = title,
        events = NonLinearAdModel.Beacons(impressions, completes),
        error = errors,
        imageSource = imageUrl?.let { NonLinearAdModel.ImageSource(it) },
        creativeType = creativeType,
        adType = type(),
        timeOffset = timeOffset?.let { Duration(it) },
        overlayDuration = duration?.let { Duration(it) },
        width = width,
        height = height,
        clickThrough = clickThrough,
    )

    fun GpsNonLinearAd.toBrandedContent(): BrandedContentAd = BrandedContentAd(
        adId = adId,
        creativeId = creativeId,
        title = title,
        events = NonLinearAdModel.Beacons(impressions, completes),
        error = errors,
        imageSource = imageUrl?.let { NonLinearAdModel.ImageSource(it) },
        creativeType = creativeType,
        adType = type(),
        timeOffset = timeOffset?.let { Duration(it) },
        overlayDuration = duration?.let { Duration(it) },
        width = width,
        height = height,
    )
}
