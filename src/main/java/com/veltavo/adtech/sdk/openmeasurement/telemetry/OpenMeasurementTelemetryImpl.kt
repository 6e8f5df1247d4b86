/*
 * Turns two kinds of Open Measurement failure, ad verification errors and SDK initialization
 * errors, into telemetry events and sends each to the logger taken from the injected Telemetry.
 * Both public methods build their attributes through one private helper and differ only in the
 * event class they create. The class keeps no other state, so the methods can be called in any
 * order.
 */
package com.veltavo.adtech.sdk.openmeasurement.telemetry

import com.veltavo.adtech.sdk.playerservices.streamingManifestType
import com.veltavo.adtech.sdk.telemetry.ErrorAttributes
import com.veltavo.adtech.sdk.telemetry.ErrorScope
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.attributes.ErrorAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.PlaybackAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.PlayheadAttributesImpl
import com.veltavo.player.common.models.Playable
import com.ralranex.adtech.common.LongValueWrapper

internal class OpenMeasurementTelemetryImpl(
    telemetry: Telemetry
) : OpenMeasurementTelemetry {

    /**
     * Read once at construction, so this instance keeps that logger even if the Telemetry object
     * hands out another one later.
     */
    private val logger: Telemetry.Logger = telemetry.logger

    /**
     * Satisfies OpenMeasurementErrorEvent.Attributes through Kotlin class delegation: each member
     * of the three attribute interfaces is answered by the matching constructor value, so one
     * object carries all three sets.
     */
    data class AttributeEventImpl(
        val errorAttributes: ErrorAttributes,
        val playbackAttributes: PlaybackAttributes,
        val playheadAttributes: PlayheadAttributes
    ) : OpenMeasurementErrorEvent.Attributes,
        ErrorAttributes by errorAttributes,
        PlaybackAttributes by playbackAttributes,
        PlayheadAttributes by playheadAttributes

    override fun logAdVerificationError(
        message: String,
        playable: Playable,
        currentContentPlayheadPositionMs: Long,
        currentStreamPlayheadPositionMs: Long,
        playbackId: String
    ) {
        // The helper takes the stream position before the content position, the reverse of this
        // method's parameters. The arguments are positional, so swapping them would silently
        // exchange the two playhead values.
        val event = OpenMeasurementAdVerificationErrorEvent(
            message,
            buildErrorEventAttributes(
                playbackId,
                playable,
                currentStreamPlayheadPositionMs,
                currentContentPlayheadPositionMs
            )
        )
        logger.logEvent(event)
    }

    override fun logErrorInitializingOMSDK(
        message: String,
        playable: Playable,
        currentContentPlayheadPositionMs: Long,
        currentStreamPlayheadPositionMs: Long,
        playbackId: String
    ) {
        // These attributes are built the same way as for the verification error, so only the event
        // class tells the two failures apart.
        val event = OpenMeasurementSdkInitializationErrorEvent(
            message,
            buildErrorEventAttributes(
                playbackId,
                playable,
                currentStreamPlayheadPositionMs,
                currentContentPlayheadPositionMs
            )
        )
        logger.logEvent(event)
    }

    /**
     * The error scope is fixed to BACKGROUND for both events. The manifest type is derived from
     * the playable. Both positions go through fromMillis, so callers must pass milliseconds.
     */
    private fun buildErrorEventAttributes(
        playbackId: String,
        playable: Playable,
        currentStreamPlayheadPositionMs: Long,
        currentContentPlayheadPositionMs: Long
    ): OpenMeasurementErrorEvent.Attributes = AttributeEventImpl(
        errorAttributes = ErrorAttributesImpl(
            userImpactScope = ErrorScope.BACKGROUND
        ),
        playbackAttributes = PlaybackAttributesImpl(
            contentId = playable.contentId,
            playbackId = playbackId,
            streamingManifestType = streamingManifestType(playable)
        ),
        playheadAttributes = PlayheadAttributesImpl(
            streamPosition = LongValueWrapper.fromMillis(currentStreamPlayheadPositionMs),
            contentPosition = LongValueWrapper.fromMillis(currentContentPlayheadPositionMs)
        )
    )
}
