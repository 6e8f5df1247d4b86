/*
 * Converts the SSAI vendor's decoded ad breaks and ads into the SDK's AdBreak, Ad and
 * NonLinearAdModel. mapAdBreak turns each of a break's ads into a linear ad through mapAd. Every
 * time value is read as seconds through seconds(), so a value of 12.5 becomes a 12.5-second
 * Duration. Offsets are then wrapped as an AdContext built from that Duration's millis.
 */
package com.veltavo.adtech.verizon.ping.repository.vendormodels

import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.models.ads.Ad
import com.veltavo.adtech.core.models.ads.AdBreak
import com.veltavo.adtech.core.models.ads.NonLinearAdModel

/** Maps the SSAI vendor's ad breaks and ads (times in seconds) to the SDK's ad models. */
class VendorModelMapper {
    /**
     * The vendor's break id fills both id and breakId. Any position other than the three known
     * ones maps to UNKNOWN, but the raw position value is still kept.
     */
    fun mapAdBreak(adBreak: DeserializedAdBreak): AdBreak = AdBreak(
        id = adBreak.breakId,
        breakId = adBreak.breakId,
        linearAds = adBreak.ads.map(::mapAd),
        duration = seconds(adBreak.duration),
        timeOffset = AdContext(seconds(adBreak.timeOffset).millis),
        type = when (adBreak.position) {
            DeserializedAdBreak.AdBreakPosition.PREROLL -> AdBreak.Type.PREROLL
            DeserializedAdBreak.AdBreakPosition.MIDROLL -> AdBreak.Type.MIDROLL
            DeserializedAdBreak.AdBreakPosition.POSTROLL -> AdBreak.Type.POSTROLL
            else -> AdBreak.Type.UNKNOWN
        },
        position = adBreak.position.position,
        events = AdBreak.Events(adBreak.events.impressions.orEmpty(), adBreak.events.complete.orEmpty()),
    )

    /**
     * Tracking URLs are looked up by VAST event name, and an event missing from the map gives an
     * empty list.
     */
    fun mapAd(ad: DeserializedAd): Ad = Ad(
        adId = ad.adId,
        creativeId = ad.creativeId,
        title = ad.title,
        duration = seconds(ad.duration),
        timeOffset = AdContext(seconds(ad.timeOffset).millis),
        events = Ad.Events(
            impressions = ad.events["impression"].orEmpty(),
            firstQuartiles = ad.events["firstQuartile"].orEmpty(),
            midpoints = ad.events["midpoint"].orEmpty(),
            thirdQuartiles = ad.events["thirdQuartile"].orEmpty(),
            completes = ad.events["complete"].orEmpty(),
            clickTrackings = ad.events["clickTracking"].orEmpty(),
        ),
        clickThroughUrl = ad.clickThrough,
    )

    /**
     * Only impression and complete beacons are kept, and with no image URL the image source is
     * null.
     */
    fun mapNonLinearAd(ad: DeserializedAd): NonLinearAdModel = NonLinearAdModel(
        adId = ad.adId,
        creativeId = ad.creativeId,
        title = ad.title,
        events = NonLinearAdModel.Beacons(ad.events["impression"].orEmpty(), ad.events["complete"].orEmpty()),
        imageSource = ad.imageUrl?.let { NonLinearAdModel.ImageSource(it) },
        creativeType = ad.creativeType,
        adType = ad.type,
    )

    private fun seconds(value: Double): Duration = Duration.fromSeconds(value)
}
