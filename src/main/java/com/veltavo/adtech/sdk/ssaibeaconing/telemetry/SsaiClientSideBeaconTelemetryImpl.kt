/*
 * Turns the outcome of each client-side SSAI beacon into one telemetry event, sent through the
 * logger taken from the injected Telemetry. Each public method builds an attribute bundle from the
 * ad range, stream, playhead and beacon through one of two private builders. The error and
 * rejected paths then wrap that bundle with an HTTP result before logging. The rejected paths
 * first classify the response code and return without logging unless it is a Failure. Small
 * mapping helpers translate domain enums and beacon subtypes into telemetry enums, and since the
 * only field is the logger, the methods can be called in any order.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.telemetry

import com.veltavo.adtech.sdk.core.domain.ActiveRange
import com.veltavo.adtech.sdk.core.domain.Stream
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBeacon
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBreakBeacon
import com.veltavo.adtech.sdk.telemetry.AdBreakAttributes
import com.veltavo.adtech.sdk.telemetry.AdBreakBeaconAttributes
import com.veltavo.adtech.sdk.telemetry.HttpResultAttributes
import com.veltavo.adtech.sdk.telemetry.LinearAdAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.VastAdBeaconAttributes
import com.veltavo.adtech.sdk.telemetry.attributes.AdBreakAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.AdBreakBeaconAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.LinearAdAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.PlaybackAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.PlayheadAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.VastAdBeaconAttributesImpl
import com.veltavo.adtech.sdk.telemetry.events.AdBreakBeaconErrorEvent
import com.veltavo.adtech.sdk.telemetry.events.AdBreakBeaconEvent
import com.veltavo.adtech.sdk.telemetry.events.LinearAdBeaconErrorEvent
import com.veltavo.adtech.sdk.telemetry.events.LinearAdBeaconEvent

/**
 * The Telemetry argument is not kept as a field; it is read once, here, for its logger.
 */
internal class SsaiClientSideBeaconTelemetryImpl(
    telemetry: Telemetry,
) : SsaiClientSideBeaconTelemetry {

    /**
     * Captured at construction, so every event from this instance goes to the logger that
     * Telemetry exposed at that moment.
     */
    private val logger = telemetry.logger

    /**
     * Logs one LinearAdBeaconEvent per call; beaconIndex and typeCount are passed through
     * unchanged into the VAST beacon attributes.
     */
    override fun logLinearAdBeaconSent(
        adRange: ActiveRange.AdRange,
        stream: Stream,
        playhead: Position,
        beacon: LinearAdBeacon,
        beaconIndex: Int,
        typeCount: Int,
    ) {
        val lAdBeaconAttr = createLinearAdBeaconAttributes(
            adRange, stream, playhead, beacon, beaconIndex, typeCount
        )

        logger.logEvent(LinearAdBeaconEvent(attributes = lAdBeaconAttr))
    }

    override fun logLinearAdBeaconError(
        adRange: ActiveRange.AdRange,
        stream: Stream,
        playhead: Position,
        beacon: LinearAdBeacon,
        beaconIndex: Int,
        typeCount: Int,
        throwable: Throwable,
    ) {
        // A thrown exception means no HTTP status was received, so the result is recorded as a
        // NetworkError carrying the throwable rather than as a response code.
        val httpResult = HttpResultAttributes.HttpResult.NetworkError(throwable)
        val lAdBeaconAttr = createLinearAdBeaconAttributes(
            adRange, stream, playhead, beacon, beaconIndex, typeCount
        )
        // The error attributes reuse exactly the bundle a sent event would carry, so the sent and
        // failed events for the same beacon share all their descriptive fields.
        val errAttr = LinearAdBeaconErrorAttributesImpl(
            result = httpResult,
            linearAdBeaconAttributes = lAdBeaconAttr
        )

        logger.logEvent(LinearAdBeaconErrorEvent(attributes = errAttr))
    }

    override fun logLinearAdBeaconRejected(
        adRange: ActiveRange.AdRange,
        stream: Stream,
        playhead: Position,
        beacon: LinearAdBeacon,
        beaconIndex: Int,
        typeCount: Int,
        responseCode: Int,
    ) {
        // fromCode turns the numeric status into an HttpResponse variant; only variants that are
        // also HttpResult.Failure get past the check below.
        val httpResult = HttpResultAttributes.HttpResult.HttpResponse.fromCode(responseCode)

        // Whatever fromCode does not classify as Failure returns before any attributes are built,
        // so those calls cost only the classification.
        if (httpResult !is HttpResultAttributes.HttpResult.Failure) {
            return // No logging for non failure responses
        }

        val lAdBeaconAttr = createLinearAdBeaconAttributes(
            adRange, stream, playhead, beacon, beaconIndex, typeCount
        )
        val errAttr = LinearAdBeaconErrorAttributesImpl(
            result = httpResult,
            linearAdBeaconAttributes = lAdBeaconAttr
        )

        logger.logEvent(LinearAdBeaconErrorEvent(attributes = errAttr))
    }

    /**
     * Same flow as the linear sent path, but it describes the break as a whole rather than a
     * single ad and logs an AdBreakBeaconEvent.
     */
    override fun logAdBreakBeaconSent(
        adRange: ActiveRange.AdRange,
        stream: Stream,
        playhead: Position,
        beacon: LinearAdBreakBeacon,
        beaconIndex: Int,
        typeCount: Int,
    ) {
        val attr = createAdBreakBeaconAttributes(
            adRange, stream, playhead, beacon, beaconIndex, typeCount
        )

        logger.logEvent(AdBreakBeaconEvent(attributes = attr))
    }

    override fun logAdBreakBeaconError(
        adRange: ActiveRange.AdRange,
        stream: Stream,
        playhead: Position,
        beacon: LinearAdBreakBeacon,
        beaconIndex: Int,
        typeCount: Int,
        throwable: Throwable,
    ) {
        // As on the linear error path, a transport failure carries the throwable instead of a
        // status code.
        val httpResult = HttpResultAttributes.HttpResult.NetworkError(throwable)
        val lAdBreakBeaconAttr = createAdBreakBeaconAttributes(
            adRange, stream, playhead, beacon, beaconIndex, typeCount
        )
        // Pairs the network result with the same break-level bundle that logAdBreakBeaconSent
        // would log.
        val errAttr = AdBreakBeaconErrorAttributesImpl(
            result = httpResult,
            adBreakBeaconAttributes = lAdBreakBeaconAttr
        )

        logger.logEvent(AdBreakBeaconErrorEvent(attributes = errAttr))
    }

    override fun logAdBreakBeaconRejected(
        adRange: ActiveRange.AdRange,
        stream: Stream,
        playhead: Position,
        beacon: LinearAdBreakBeacon,
        beaconIndex: Int,
        typeCount: Int,
        responseCode: Int,
    ) {
        // Same classification as the linear rejected path: statuses that are not Failure produce
        // no event.
        val httpResult = HttpResultAttributes.HttpResult.HttpResponse.fromCode(responseCode)

        if (httpResult !is HttpResultAttributes.HttpResult.Failure) {
            return // No logging for non failure responses
        }

        val lAdBreakBeaconAttr = createAdBreakBeaconAttributes(
            adRange, stream, playhead, beacon, beaconIndex, typeCount
        )
        val errAttr = AdBreakBeaconErrorAttributesImpl(
            result = httpResult,
            adBreakBeaconAttributes = lAdBreakBeaconAttr
        )

        logger.logEvent(AdBreakBeaconErrorEvent(attributes = errAttr))
    }

    /**
     * The beacon subtype selects the tracking event: SlotImpression maps to SLOT_IMPRESSION and
     * SlotComplete to COMPLETE. The `when` has no else branch, so adding a beacon subtype stops
     * this from compiling until it is mapped.
     */
    private fun createAdBreakBeaconAttributes(
        adRange: ActiveRange.AdRange,
        stream: Stream,
        playhead: Position,
        beacon: LinearAdBreakBeacon,
        beaconIndex: Int,
        typeCount: Int,
    ): AdBreakBeaconEvent.Attributes {
        // The playhead attributes pair the player's playhead with adRange.contentPosition, so each
        // event records both positions.
        return AdBreakBeaconEventAttributesImpl(
            adBreakAttributes = toAdBreakAttributes(adRange.adBreak),
            adBreakBeaconAttributes = AdBreakBeaconAttributesImpl(
                adBreakTrackingEvent = when (beacon) {
                    is LinearAdBreakBeacon.SlotImpression -> AdBreakBeaconAttributes.AdBreakTrackingEvent.SLOT_IMPRESSION
                    is LinearAdBreakBeacon.SlotComplete -> AdBreakBeaconAttributes.AdBreakTrackingEvent.COMPLETE
                },
                beaconIndex = beaconIndex,
                url = beacon.url.location,
                typeCount = typeCount
            ),
            playbackAttributes = toPlaybackAttributes(stream),
            playheadAttributes = PlayheadAttributesImpl(
                playhead,
                adRange.contentPosition
            )
        )
    }

    /**
     * Ad break attributes are nested inside the linear ad attributes rather than placed beside
     * them, as they are in the ad break builder.
     */
    private fun createLinearAdBeaconAttributes(
        adRange: ActiveRange.AdRange,
        stream: Stream,
        playhead: Position,
        beacon: LinearAdBeacon,
        beaconIndex: Int,
        typeCount: Int,
    ): LinearAdBeaconEvent.Attributes {
        // For the ad type, a LinearAd range reports its own type through toLinearAdType, while a
        // PromoAd range is always reported as AD.
        return LinearAdBeaconAttributesImpl(
            linearAdAttributes = LinearAdAttributesImpl(
                ad = adRange.ad,
                adIndexInBreak = adRange.adIndexInBreak,
                adStartPosition = adRange.startPosition,
                adDuration = adRange.duration,
                linearAdType = when (adRange) {
                    is ActiveRange.LinearAd -> toLinearAdType(adRange.type)
                    is ActiveRange.PromoAd -> LinearAdAttributes.LinearAdType.AD
                },
                adBreakAttributes = toAdBreakAttributes(adRange.adBreak)
            ),
            playbackAttributes = toPlaybackAttributes(stream),
            playheadAttributes = PlayheadAttributesImpl(
                playhead,
                adRange.contentPosition
            ),
            vastAdBeaconAttributes = VastAdBeaconAttributesImpl(
                beaconIndex = beaconIndex,
                url = beacon.url.location,
                vastTrackingEvent = toVastTrackingEvent(beacon),
                typeCount = typeCount
            )
        )
    }

    /**
     * Copies the break fields one to one; only the break type needs converting between the domain
     * and telemetry enums.
     */
    private fun toAdBreakAttributes(adBreak: ActiveRange.AdBreak): AdBreakAttributes {
        return AdBreakAttributesImpl(
            adBreakStartPosition = adBreak.adBreakStartPosition,
            adBreakDuration = adBreak.adBreakDuration,
            adBreakType = toAdBreakType(adBreak.type),
            typeIndex = adBreak.typeIndex,
            adCount = adBreak.adCount,
            breakId = adBreak.breakId,
            id = adBreak.id
        )
    }

    /**
     * The exhaustive `when` makes a new domain break type a compile error here instead of a
     * silently wrong value.
     */
    private fun toAdBreakType(type: ActiveRange.AdBreak.Type): AdBreakAttributes.AdBreakType {
        return when (type) {
            ActiveRange.AdBreak.Type.PREROLL -> AdBreakAttributes.AdBreakType.PREROLL
            ActiveRange.AdBreak.Type.MIDROLL -> AdBreakAttributes.AdBreakType.MIDROLL
            ActiveRange.AdBreak.Type.POSTROLL -> AdBreakAttributes.AdBreakType.POSTROLL
        }
    }

    /**
     * Only reached for ActiveRange.LinearAd ranges; each of the four domain types maps to the
     * telemetry value of the same name.
     */
    private fun toLinearAdType(type: ActiveRange.LinearAd.Type): LinearAdAttributes.LinearAdType {
        return when (type) {
            ActiveRange.LinearAd.Type.AD -> LinearAdAttributes.LinearAdType.AD
            ActiveRange.LinearAd.Type.KIDS_BUMPER -> LinearAdAttributes.LinearAdType.KIDS_BUMPER
            ActiveRange.LinearAd.Type.SPONSOR -> LinearAdAttributes.LinearAdType.SPONSOR
            ActiveRange.LinearAd.Type.FILLER -> LinearAdAttributes.LinearAdType.FILLER
        }
    }

    /**
     * The manifest type comes from a single flag: isManifestDynamic true gives DYNAMIC, false
     * gives STATIC.
     */
    private fun toPlaybackAttributes(stream: Stream): PlaybackAttributesImpl {
        return PlaybackAttributesImpl(
            contentId = stream.contentId,
            playbackId = stream.playbackId,
            streamingManifestType = if (stream.isManifestDynamic) {
                PlaybackAttributes.StreamingManifestType.DYNAMIC
            } else {
                PlaybackAttributes.StreamingManifestType.STATIC
            }
        )
    }

    /**
     * Impression, the quartiles, Complete and ClickTracking map to events of the same name, while
     * Skip, Resume, Pause and Exit map to PROMO_ prefixed events. The `when` is exhaustive with no
     * else, so a new beacon subtype must be added here.
     */
    private fun toVastTrackingEvent(beacon: LinearAdBeacon): VastAdBeaconAttributes.VastTrackingEvent {
        return when (beacon) {
            is LinearAdBeacon.Impression -> VastAdBeaconAttributes.VastTrackingEvent.IMPRESSION
            is LinearAdBeacon.FirstQuartile -> VastAdBeaconAttributes.VastTrackingEvent.FIRST_QUARTILE
            is LinearAdBeacon.Midpoint -> VastAdBeaconAttributes.VastTrackingEvent.MIDPOINT
            is LinearAdBeacon.ThirdQuartile -> VastAdBeaconAttributes.VastTrackingEvent.THIRD_QUARTILE
            is LinearAdBeacon.Complete -> VastAdBeaconAttributes.VastTrackingEvent.COMPLETE
            is LinearAdBeacon.ClickTracking -> VastAdBeaconAttributes.VastTrackingEvent.CLICK_TRACKING
            is LinearAdBeacon.Skip -> VastAdBeaconAttributes.VastTrackingEvent.PROMO_SKIP
            is LinearAdBeacon.Resume -> VastAdBeaconAttributes.VastTrackingEvent.PROMO_RESUME
            is LinearAdBeacon.Pause -> VastAdBeaconAttributes.VastTrackingEvent.PROMO_PAUSE
            is LinearAdBeacon.Exit -> VastAdBeaconAttributes.VastTrackingEvent.PROMO_EXIT
        }
    }
}
