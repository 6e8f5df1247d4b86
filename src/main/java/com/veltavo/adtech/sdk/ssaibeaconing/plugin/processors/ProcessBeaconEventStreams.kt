/*
 * Turns beacon-sent and beacon-acknowledged events into schema records and hands each record to
 * the event-streams callbacks. processBeaconEventStreams collects the event flow. For each event
 * it picks the ad-level or break-level builder and stamps the record SENT or ACKNOWLEDGED. The
 * builders fill in the URL, type, stream and playhead attributes, using the private toBeaconType
 * extensions to map beacon subtypes onto schema enums. Any other event kind produces no record.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.plugin.processors

import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.eventstreams.schema.BeaconAdBreakSchema
import com.veltavo.adtech.eventstreams.schema.BeaconAdSchema
import com.veltavo.adtech.eventstreams.schema.BeaconSchema
import com.veltavo.adtech.sdk.core.domain.ActiveRange
import com.veltavo.adtech.sdk.core.domain.Stream
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBeacon
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBreakBeacon
import com.veltavo.adtech.sdk.ssaibeaconing.events.SsaiBeaconResponded
import com.veltavo.adtech.sdk.ssaibeaconing.events.SsaiBeaconSent
import com.veltavo.adtech.sdk.ssaibeaconing.events.SsaiClientSideBeaconPluginOutputEvent
import com.ralranex.adtech.common.LongValueWrapper
import kotlinx.coroutines.flow.Flow as f
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

/**
 * Builds the ad-level record. beaconIndex is passed through as given, without the +1 shift used in
 * the result log lines. The playhead attributes carry the playhead and the range's content
 * position in milliseconds, and isLive is taken from whether the stream's manifest is dynamic.
 */
private fun createBeaconAdSchema(
    beacon: LinearAdBeacon,
    beaconIndex: Int,
    range: ActiveRange.AdRange,
    stream: Stream,
    playhead: LongValueWrapper,
    state: BeaconSchema.BeaconDeliveryState,
): BeaconAdSchema =
    SsaiBeaconAdSchemaImpl(
        action = state,
        beaconUrl = beacon.url.location,
        beaconType = beacon.toBeaconType(),
        beaconIndex = beaconIndex,
        linearAdAttributes = SsaiLinearAdAttributesImpl(range),
        streamAttributes = SsaiStreamAttributesImpl(stream),
        playheadAttributes = SsaiPlayheadAttributesImpl(
            playhead = playhead.millis,
            contentPosition = range.contentPosition.millis,
            isLive = stream.isManifestDynamic,
        ),
    )

/**
 * Has the same shape as the ad-level record, but has no beacon index and uses break attributes
 * built from range.adBreak instead of linear-ad attributes. So beacons from one break carry
 * attributes from the same adBreak.
 */
private fun createBeaconAdBreakSchema(
    beacon: LinearAdBreakBeacon,
    range: ActiveRange.AdRange,
    stream: Stream,
    playhead: LongValueWrapper,
    state: BeaconSchema.BeaconDeliveryState,
): BeaconAdBreakSchema =
    SsaiBeaconAdBreakSchemaImpl(
        action = state,
        beaconUrl = beacon.url.location,
        beaconType = beacon.toBeaconType(),
        adBreakAttributes = SsaiAdBreakAttributesImpl(range.adBreak),
        streamAttributes = SsaiStreamAttributesImpl(stream),
        playheadAttributes = SsaiPlayheadAttributesImpl(
            playhead = playhead.millis,
            contentPosition = range.contentPosition.millis,
            isLive = stream.isManifestDynamic,
        ),
    )

/**
 * This function collects events containing beacon data and sends them to Event Streams.
 */
suspend fun processBeaconEventStreams(
    events: f<SsaiClientSideBeaconPluginOutputEvent>,
    eventStreamsCallback: EventStreamsCallbacks,
) {
    // onEach runs the callback inline in the collecting coroutine, and collect() suspends until
    // the upstream flow completes. A slow callback therefore delays later events. An exception
    // thrown by a callback or builder ends collection and propagates to the caller.
    events.onEach { event ->
        when (event) {
            is SsaiBeaconSent.LinearAdBeaconSent -> eventStreamsCallback.onBeaconAdEvent(
                createBeaconAdSchema(
                    event.beacon,
                    event.beaconIndex,
                    event.adRange,
                    event.stream,
                    event.playhead,
                    BeaconSchema.BeaconDeliveryState.SENT,
                )
            )

            is SsaiBeaconSent.LinearAdBreakBeaconSent -> eventStreamsCallback.onBeaconAdBreakEvent(
                createBeaconAdBreakSchema(
                    event.beacon,
                    event.adRange,
                    event.stream,
                    event.playhead,
                    BeaconSchema.BeaconDeliveryState.SENT,
                )
            )

            is SsaiBeaconResponded.LinearAdBeaconAcknowledged -> eventStreamsCallback.onBeaconAdEvent(
                createBeaconAdSchema(
                    event.beacon,
                    event.beaconIndex,
                    event.adRange,
                    event.stream,
                    event.playhead,
                    BeaconSchema.BeaconDeliveryState.ACKNOWLEDGED,
                )
            )

            is SsaiBeaconResponded.LinearAdBreakBeaconAcknowledged -> eventStreamsCallback.onBeaconAdBreakEvent(
                createBeaconAdBreakSchema(
                    event.beacon,
                    event.adRange,
                    event.stream,
                    event.playhead,
                    BeaconSchema.BeaconDeliveryState.ACKNOWLEDGED,
                )
            )

            // Rejected and undelivered beacons have no event-streams record.
            else -> Unit
        }
    }
        .collect()
}

/**
 * Six subtypes map one to one. Any other LinearAdBeacon subtype reaches the else branch and is
 * also reported as CLICK_TRACKING.
 */
private fun LinearAdBeacon.toBeaconType() =
    when (this) {
        is LinearAdBeacon.Impression -> BeaconAdSchema.AdBeaconType.IMPRESSION
        is LinearAdBeacon.FirstQuartile -> BeaconAdSchema.AdBeaconType.FIRST_QUARTILE
        is LinearAdBeacon.Midpoint -> BeaconAdSchema.AdBeaconType.MIDPOINT
        is LinearAdBeacon.ThirdQuartile -> BeaconAdSchema.AdBeaconType.THIRD_QUARTILE
        is LinearAdBeacon.Complete -> BeaconAdSchema.AdBeaconType.COMPLETE
        is LinearAdBeacon.ClickTracking -> BeaconAdSchema.AdBeaconType.CLICK_TRACKING
        else -> BeaconAdSchema.AdBeaconType.CLICK_TRACKING
    }

/**
 * The when has no else, so it compiles only while it covers every Type constant. Adding a constant
 * forces a matching string here.
 */
fun ActiveRange.AdBreak.Type.toEventStreamsBreakType() =
    when (this) {
        ActiveRange.AdBreak.Type.PREROLL -> "preroll"
        ActiveRange.AdBreak.Type.MIDROLL -> "midroll"
        ActiveRange.AdBreak.Type.POSTROLL -> "postroll"
    }

/**
 * This compiles without an else only because these two cases cover every LinearAdBreakBeacon
 * subtype, so a new break beacon subtype must be mapped here.
 */
private fun LinearAdBreakBeacon.toBeaconType() =
    when (this) {
        is LinearAdBreakBeacon.SlotImpression -> BeaconAdBreakSchema.AdBreakBeaconType.IMPRESSION
        is LinearAdBreakBeacon.SlotComplete -> BeaconAdBreakSchema.AdBreakBeaconType.COMPLETE
    }
