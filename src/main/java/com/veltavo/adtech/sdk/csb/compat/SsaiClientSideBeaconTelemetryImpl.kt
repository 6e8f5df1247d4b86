/*
 * Turns the outcomes of client-side SSAI beacon fires into telemetry events, for both ad-break
 * beacons and linear-ad beacons. An outcome is a send, a rejection with an HTTP status, or a
 * failure with a throwable. Each public method asks one of two private builders for attributes,
 * then hands a success or error event to the logger. The builders merge break, ad, playback and
 * playhead details with the beacon's kind, its URL and its place among URLs of the same kind.
 * Rejections are checked against the HTTP status first and are dropped unless it maps to a
 * failure; no mutable state is kept, so calls may come in any order.
 */
package com.veltavo.adtech.sdk.csb.compat

import com.veltavo.adtech.core.models.PlaybackInfo
import com.veltavo.adtech.core.models.ads.Ad
import com.veltavo.adtech.core.models.ads.AdBreak
import com.veltavo.adtech.core.models.ads.adCount
import com.veltavo.adtech.core.modules.events.AdBreakEvent
import com.veltavo.adtech.core.modules.events.LinearAdEvent
import com.veltavo.adtech.core.modules.events.PlayheadTime
import com.veltavo.adtech.core.services.name
import com.veltavo.adtech.sdk.telemetry.AdBreakAttributes
import com.veltavo.adtech.sdk.telemetry.AdBreakAttributes.AdBreakType
import com.veltavo.adtech.sdk.telemetry.AdBreakBeaconAttributes.AdBreakTrackingEvent
import com.veltavo.adtech.sdk.telemetry.HttpResultAttributes.HttpResult
import com.veltavo.adtech.sdk.telemetry.HttpResultAttributes.HttpResult.NetworkError
import com.veltavo.adtech.sdk.telemetry.LinearAdAttributes.LinearAdType
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.VastAdBeaconAttributes
import com.veltavo.adtech.sdk.telemetry.attributes.AdBreakAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.AdBreakBeaconAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.LinearAdAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.PlaybackAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.PlayheadAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.toStreamingManifestType
import com.veltavo.adtech.sdk.telemetry.attributes.VastAdBeaconAttributesImpl
import com.veltavo.adtech.sdk.telemetry.events.AdBreakBeaconErrorEvent
import com.veltavo.adtech.sdk.telemetry.events.AdBreakBeaconEvent
import com.veltavo.adtech.sdk.telemetry.events.LinearAdBeaconErrorEvent
import com.veltavo.adtech.sdk.telemetry.events.LinearAdBeaconEvent
import com.veltavo.adtech.ssaibeaconing.domain.AdBreakBeacon
import com.veltavo.adtech.ssaibeaconing.domain.LinearAdBeacon
import com.veltavo.adtech.ssaibeaconing.module.SsaiBeaconTelemetry
import com.ralranex.adtech.common.AdMetadata
import com.veltavo.adtech.core.models.AssetType

/**
 * Implements SsaiBeaconTelemetry purely by logging; only the logger is kept, not the Telemetry
 * passed in.
 */
internal class SsaiClientSideBeaconTelemetryImpl(
    telemetry: Telemetry
) : SsaiBeaconTelemetry {

    /**
     * Read once at construction, so every event from this instance goes to this same logger
     * object.
     */
    private val logger = telemetry.logger

    /**
     * Logs a successful ad-break beacon fire as an AdBreakBeaconEvent, with no error part
     * attached.
     */
    override fun logAdBreakBeaconSent(
        adBreakEvent: AdBreakEvent,
        beacon: AdBreakBeacon,
        timeToFireInMilliseconds: Int,
        attemptCount: Int
    ) {
        logger.logEvent(
            AdBreakBeaconEvent(
                createAdBreakBeaconAttributes(
                    adBreakEvent,
                    beacon,
                    timeToFireInMilliseconds,
                    attemptCount
                )
            )
        )
    }

    override fun logAdBreakBeaconRejected(
        adBreakEvent: AdBreakEvent,
        beacon: AdBreakBeacon,
        timeToFireInMilliseconds: Int,
        attemptCount: Int,
        errorHttpStatusCode: Int
    ) {
        // The status code is turned into an HttpResult, and only a result that is an
        // HttpResult.Failure gets logged; any other result makes the method return without logging
        // anything.
        val fireFailureError = HttpResult.HttpResponse.fromCode(errorHttpStatusCode)
        if (fireFailureError !is HttpResult.Failure) {
            return
        }

        // The failure fills networkError beside the same attribute set a successful fire carries,
        // so sent and rejected events for one beacon share every other field.
        logger.logEvent(
            AdBreakBeaconErrorEvent(
                AdBreakBeaconErrorAttributesImpl(
                    attributes = createAdBreakBeaconAttributes(
                        adBreakEvent,
                        beacon,
                        timeToFireInMilliseconds,
                        attemptCount
                    ),
                    networkError = fireFailureError
                )
            )
        )
    }

    /**
     * Covers a fire that threw instead of returning a status; wrapping the throwable in
     * NetworkError lets it fill the same networkError slot that a rejected status fills.
     */
    override fun logAdBreakBeaconError(
        adBreakEvent: AdBreakEvent,
        beacon: AdBreakBeacon,
        timeToFireInMilliseconds: Int,
        attemptCount: Int,
        throwable: Throwable
    ) {
        logger.logEvent(
            AdBreakBeaconErrorEvent(
                AdBreakBeaconErrorAttributesImpl(
                    attributes = createAdBreakBeaconAttributes(
                        adBreakEvent,
                        beacon,
                        timeToFireInMilliseconds,
                        attemptCount
                    ),
                    networkError = NetworkError(throwable)
                )
            )
        )
    }

    /**
     * Linear-ad counterpart of logAdBreakBeaconSent, logging a LinearAdBeaconEvent with no error
     * part.
     */
    override fun logLinearAdBeaconSent(
        adEvent: LinearAdEvent,
        beacon: LinearAdBeacon,
        timeToFireInMilliseconds: Int,
        attemptCount: Int
    ) {
        logger.logEvent(
            LinearAdBeaconEvent(
                createLinearAdBeaconAttributes(
                    adEvent,
                    beacon,
                    timeToFireInMilliseconds,
                    attemptCount
                )
            )
        )
    }

    override fun logLinearAdBeaconRejected(
        adEvent: LinearAdEvent,
        beacon: LinearAdBeacon,
        timeToFireInMilliseconds: Int,
        attemptCount: Int,
        errorHttpStatusCode: Int
    ) {
        // Same gate as in logAdBreakBeaconRejected: a status whose HttpResult is not a Failure is
        // silently dropped.
        val fireFailureError = HttpResult.HttpResponse.fromCode(errorHttpStatusCode)
        if (fireFailureError !is HttpResult.Failure) {
            return
        }

        logger.logEvent(
            LinearAdBeaconErrorEvent(
                LinearAdBeaconErrorAttributesImpl(
                    attributes = createLinearAdBeaconAttributes(
                        adEvent,
                        beacon,
                        timeToFireInMilliseconds,
                        attemptCount
                    ),
                    networkError = fireFailureError
                )
            )
        )
    }

    /**
     * Linear-ad counterpart of logAdBreakBeaconError; the throwable becomes a NetworkError in the
     * error event.
     */
    override fun logLinearAdBeaconError(
        adEvent: LinearAdEvent,
        beacon: LinearAdBeacon,
        timeToFireInMilliseconds: Int,
        attemptCount: Int,
        throwable: Throwable
    ) {
        logger.logEvent(
            LinearAdBeaconErrorEvent(
                LinearAdBeaconErrorAttributesImpl(
                    attributes = createLinearAdBeaconAttributes(
                        adEvent,
                        beacon,
                        timeToFireInMilliseconds,
                        attemptCount
                    ),
                    networkError = NetworkError(throwable)
                )
            )
        )
    }

    /**
     * Combines the ad's metadata, its break, playback, playhead and the beacon's VAST details into
     * the attributes shared by the linear-ad success and error events.
     */
    private fun createLinearAdBeaconAttributes(
        adEvent: LinearAdEvent,
        beacon: LinearAdBeacon,
        timeToFireInMilliseconds: Int,
        attemptCount: Int
    ): LinearAdBeaconEvent.Attributes {
        // This when has no else branch, so the compiler requires a case for every LinearAdBeacon
        // subtype; a new subtype needs a case here and in urlsOf.
        val adBeaconTrackingEvent = when (beacon) {
            is LinearAdBeacon.Impression -> VastAdBeaconAttributes.VastTrackingEvent.IMPRESSION
            is LinearAdBeacon.FirstQuartile -> VastAdBeaconAttributes.VastTrackingEvent.FIRST_QUARTILE
            is LinearAdBeacon.Midpoint -> VastAdBeaconAttributes.VastTrackingEvent.MIDPOINT
            is LinearAdBeacon.ThirdQuartile -> VastAdBeaconAttributes.VastTrackingEvent.THIRD_QUARTILE
            is LinearAdBeacon.Complete -> VastAdBeaconAttributes.VastTrackingEvent.COMPLETE
            is LinearAdBeacon.ClickTracking -> VastAdBeaconAttributes.VastTrackingEvent.CLICK_TRACKING
            is LinearAdBeacon.PromoSkip -> VastAdBeaconAttributes.VastTrackingEvent.PROMO_SKIP
            is LinearAdBeacon.PromoResume -> VastAdBeaconAttributes.VastTrackingEvent.PROMO_RESUME
            is LinearAdBeacon.PromoPause -> VastAdBeaconAttributes.VastTrackingEvent.PROMO_PAUSE
        }

        // AdMetadata always carries the ad's impression URLs, whatever kind the beacon is.
        // beaconIndex is the position of this beacon's URL in the ad's URL list of the same kind,
        // and typeCount is that list's size. For example, with impressions [a, b, c] and the
        // beacon at b, beaconIndex is 1 and typeCount is 3. A URL missing from the list gives -1,
        // and a repeated URL reports its first position.
        return LinearAdBeaconAttributesImpl(
            attributes = LinearAdAttributesImpl(
                ad = AdMetadata(id = adEvent.ad.name, impressions = adEvent.ad.events.impressions),
                adIndexInBreak = adEvent.adIndexInBreak,
                adStartPosition = adEvent.ad.timeOffset,
                adDuration = adEvent.ad.duration,
                linearAdType = toLinearAdType(adEvent.ad.type),
                adBreakAttributes = toAdBreakAttributes(adEvent.adBreak),
            ),
            playbackAttributes = toPlaybackAttributes(adEvent),
            playheadAttributes = toPlayheadAttributes(adEvent.time),
            vastAdBeaconAttributes = VastAdBeaconAttributesImpl(
                beaconIndex = beacon.urlsOf(adEvent.ad).indexOf(beacon.url.location),
                url = beacon.url.location,
                vastTrackingEvent = adBeaconTrackingEvent,
                typeCount = beacon.urlsOf(adEvent.ad).size,
            )
        )
    }

    /**
     * Ad-break counterpart of createLinearAdBeaconAttributes, taking the break details from
     * adBreakEvent.adBreak.
     */
    private fun createAdBreakBeaconAttributes(
        adBreakEvent: AdBreakEvent,
        beacon: AdBreakBeacon,
        timeToFireInMilliseconds: Int,
        attemptCount: Int
    ): AdBreakBeaconEvent.Attributes {
        // Exhaustive over the two AdBreakBeacon subtypes with no else branch, so adding a subtype
        // forces a case here and in urlsOf.
        val adBreakTrackingEvent = when (beacon) {
            is AdBreakBeacon.SlotImpression -> AdBreakTrackingEvent.SLOT_IMPRESSION
            is AdBreakBeacon.Complete -> AdBreakTrackingEvent.COMPLETE
        }

        // Index and count follow the same rule as for linear ads, but use the break's own URL
        // lists. For example, a break with two complete URLs whose beacon fired the second gives
        // beaconIndex 1 and typeCount 2.
        return AdBreakBeaconEventAttributesImpl(
            attributes = toAdBreakAttributes(adBreakEvent.adBreak),
            adBreakBeaconAttributes = AdBreakBeaconAttributesImpl(
                adBreakTrackingEvent = adBreakTrackingEvent,
                beaconIndex = beacon.urlsOf(adBreakEvent.adBreak).indexOf(beacon.url.location),
                url = beacon.url.location,
                typeCount = beacon.urlsOf(adBreakEvent.adBreak).size,
            ),
            playbackAttributes = toPlaybackAttributes(adBreakEvent),
            playheadAttributes = toPlayheadAttributes(adBreakEvent.time)
        )
    }

    /**
     * Both event types are passed in as PlaybackInfo. A null videoId or playbackId becomes an
     * empty string, and a missing streamType is treated as AssetType.VOD before it is converted to
     * a manifest type.
     */
    private fun toPlaybackAttributes(playback: PlaybackInfo): PlaybackAttributesImpl =
        PlaybackAttributesImpl(
            contentId = playback.videoId.orEmpty(),
            playbackId = playback.playbackId.orEmpty(),
            streamingManifestType = (playback.streamType ?: AssetType.VOD).toStreamingManifestType()
        )

    /**
     * Used by both builders, so ad-break events and linear-ad events describe their break with
     * identical fields.
     */
    private fun toAdBreakAttributes(adBreak: AdBreak): AdBreakAttributes = AdBreakAttributesImpl(
        adBreakStartPosition = adBreak.timeOffset,
        adBreakDuration = adBreak.duration,
        adBreakType = getAdBreakType(adBreak.type),
        typeIndex = adBreak.typeIndex,
        adCount = adBreak.adCount,
        breakId = adBreak.breakId,
        id = adBreak.id,
    )

    /**
     * Reduces the five break types to three reported ones; only PREROLL and POSTROLL keep their
     * own value.
     */
    private fun getAdBreakType(type: AdBreak.Type): AdBreakType = when (type) {
        AdBreak.Type.PREROLL -> AdBreakType.PREROLL
        AdBreak.Type.MIDROLL -> AdBreakType.MIDROLL
        // Sidecar breaks are reported as midrolls.
        AdBreak.Type.SIDECAR -> AdBreakType.MIDROLL
        AdBreak.Type.POSTROLL -> AdBreakType.POSTROLL
        // An unknown break type is still logged, reported as a midroll rather than dropped.
        AdBreak.Type.UNKNOWN -> AdBreakType.MIDROLL
    }

    /**
     * Four ad types map across by name; every other Ad.AdType falls to the else branch and is
     * reported as AD.
     */
    private fun toLinearAdType(adType: Ad.AdType): LinearAdType = when (adType) {
        Ad.AdType.AD -> LinearAdType.AD
        Ad.AdType.KIDS_BUMPER -> LinearAdType.KIDS_BUMPER
        Ad.AdType.SPONSOR -> LinearAdType.SPONSOR
        Ad.AdType.FILLER -> LinearAdType.FILLER
        else -> LinearAdType.AD
    }

    /**
     * Records both the stream position and the content position, since the two can differ when ads
     * are stitched into the stream.
     */
    private fun toPlayheadAttributes(time: PlayheadTime): PlayheadAttributesImpl =
        PlayheadAttributesImpl(
            streamPosition = time.streamPosition,
            contentPosition = time.contentPosition,
        )

    /** The URLs of the ad's beacons of this beacon's kind. */
    private fun LinearAdBeacon.urlsOf(ad: Ad): List<String> = when (this) {
        is LinearAdBeacon.Impression -> ad.events.impressions
        is LinearAdBeacon.FirstQuartile -> ad.events.firstQuartiles
        is LinearAdBeacon.Midpoint -> ad.events.midpoints
        is LinearAdBeacon.ThirdQuartile -> ad.events.thirdQuartiles
        is LinearAdBeacon.Complete -> ad.events.completes
        is LinearAdBeacon.ClickTracking -> ad.events.clickTrackings
        is LinearAdBeacon.PromoSkip -> ad.events.skips
        is LinearAdBeacon.PromoResume -> ad.events.resumes
        is LinearAdBeacon.PromoPause -> ad.events.pauses
    }

    /** The URLs of the break's beacons of this beacon's kind. */
    private fun AdBreakBeacon.urlsOf(adBreak: AdBreak): List<String> = when (this) {
        is AdBreakBeacon.SlotImpression -> adBreak.events.impressions
        is AdBreakBeacon.Complete -> adBreak.events.complete
    }
}
