/*
 * Records a Comscore playback session as telemetry when the caller already holds the plugin
 * ComscoreMetadata, which is attached unconverted. Each tracer it creates opens a root span
 * through the shared outer tracer. logTrackingConsent adds events to that span, and endStream
 * closes it with OK status.
 */
package com.veltavo.adtech.sdk.comscore.telemetry

import com.veltavo.adtech.sdk.comscore.ComscoreMetadata
import com.veltavo.adtech.sdk.comscore.ComscoreTelemetry
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.TelemetrySpan
import com.ralranex.adtech.common.LongValueWrapper

public class ComscoreTelemetryImpl(telemetry: Telemetry) : ComscoreTelemetry {

    /**
     * Obtained once per instance and reused by every tracer created from it.
     */
    val tracer: Telemetry.Tracer = telemetry.getTracer()

    override fun createTracerForComscore(
        playbackId: String,
        contentId: String,
        isManifestDynamic: Boolean,
        config: ComscoreMetadata
    ): ComscoreTelemetry.ComscoreTracer {
        return ComscoreTracerImpl(playbackId, contentId, isManifestDynamic, config)
    }

    /**
     * Inner class, so it uses the outer tracer; building an instance starts the session span
     * immediately.
     */
    public inner class ComscoreTracerImpl internal constructor(
        playbackId: String,
        contentId: String,
        isManifestDynamic: Boolean,
        config: ComscoreMetadata
    ) : ComscoreTelemetry.ComscoreTracer {

        /**
         * Both positions start at zero, and the manifest type comes from isManifestDynamic: true
         * gives DYNAMIC and false gives STATIC.
         */
        private val rootSpan = tracer.startSpan(
            "com.ralranex.adtech.comscore.playbackSession",
            "comscore",
            ComscoreInitializationAttributes(
                contentId = contentId,
                playbackId = playbackId,
                streamingManifestType = if (isManifestDynamic) {
                    PlaybackAttributes.StreamingManifestType.DYNAMIC
                } else {
                    PlaybackAttributes.StreamingManifestType.STATIC
                },
                streamPosition = LongValueWrapper(0L),
                contentPosition = LongValueWrapper(0L),
                config = config
            )
        )

        override fun endStream() {
            // The status is set before end() so the span is closed as OK.
            rootSpan.setStatus(TelemetrySpan.SpanStatus.OK)
            rootSpan.end()
        }

        override fun logTrackingConsent(
            ageRestriction: Boolean,
            capabilityEnabled: Boolean,
            limitAdTracking: Boolean,
            consented: Boolean
        ) {
            // Attributes takes the four flags by position, so their order here must match its
            // parameters.
            rootSpan.logEvent(
                event = ComscoreTrackingConsent(
                    ComscoreTrackingConsent.Attributes(
                        ageRestriction,
                        capabilityEnabled,
                        limitAdTracking,
                        consented
                    )
                )
            )
        }
    }
}
