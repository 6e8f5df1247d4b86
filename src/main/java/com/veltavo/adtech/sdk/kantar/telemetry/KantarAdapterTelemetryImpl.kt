/*
 * Turns a failure to create the Kantar streams factory into a telemetry event and logs it through
 * the telemetry's logger. The method maps the live flag to a manifest type, builds an attributes
 * object that hands the error and playback fields to existing implementations, then wraps it with
 * the exception message in an event.
 */
package com.veltavo.adtech.sdk.kantar.telemetry

import com.veltavo.adtech.kantar.adapter.KantarAdapterTelemetry
import com.veltavo.adtech.sdk.kantar.telemetry.events.KantarStreamsFactoryCreationErrorEvent
import com.veltavo.adtech.sdk.telemetry.ErrorAttributes
import com.veltavo.adtech.sdk.telemetry.ErrorScope
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.attributes.ErrorAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.PlaybackAttributesImpl

internal class KantarAdapterTelemetryImpl(
    telemetry: Telemetry
) : KantarAdapterTelemetry {

    /**
     * The logger is read once at construction, and every call logs through that same instance.
     */
    private val logger = telemetry.logger

    override fun logStreamsFactoryCreationError(
        playbackId: String,
        videoId: String,
        isLive: Boolean,
        exception: Exception?
    ) {
        // Live streams map to DYNAMIC and all others to STATIC; for example, isLive = true yields
        // DYNAMIC.
        val streamingManifestType = if (isLive) {
            PlaybackAttributes.StreamingManifestType.DYNAMIC
        } else {
            PlaybackAttributes.StreamingManifestType.STATIC
        }

        // The anonymous object adds no members of its own. The error scope is always BACKGROUND,
        // and a null exception gives a null stack trace here and a null message below.
        val attributes = object : KantarStreamsFactoryCreationErrorEvent.Attributes,
            ErrorAttributes by ErrorAttributesImpl(
                ErrorScope.BACKGROUND,
                exception?.stackTraceToString()
            ),
            PlaybackAttributes by PlaybackAttributesImpl(
                contentId = videoId,
                playbackId = playbackId,
                streamingManifestType = streamingManifestType
            ) {}

        KantarStreamsFactoryCreationErrorEvent(exception?.message, attributes)
            .also { logger.logEvent(it) }
    }
}
