/*
 * Records a Comscore playback session as telemetry for callers that hold the module-level Comscore
 * metadata type. Each tracer it creates opens a root span through the shared outer tracer. Consent
 * events are logged on that span, and endStream closes it. The metadata is converted to the plugin
 * type before it is attached.
 */
package com.veltavo.adtech.sdk.comscore.telemetry

import com.veltavo.adtech.comscore.ComscoreMetadata
import com.veltavo.adtech.comscore.ComscoreModuleTelemetry
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.TelemetrySpan
import com.ralranex.adtech.common.LongValueWrapper

public class ComscoreModuleTelemetryImpl(telemetry: Telemetry) : ComscoreModuleTelemetry {

    /**
     * Obtained once per instance and read by every inner tracer that this object creates.
     */
    val tracer: Telemetry.Tracer = telemetry.getTracer()

    override fun createTracerForComscore(
        playbackId: String,
        contentId: String,
        isManifestDynamic: Boolean,
        config: ComscoreMetadata
    ): ComscoreModuleTelemetry.ComscoreTracer {
        return ComscoreTracerImpl(playbackId, contentId, isManifestDynamic, config)
    }

    /**
     * Inner class, so it uses the outer tracer; the span starts as soon as an instance is built.
     */
    public inner class ComscoreTracerImpl internal constructor(
        playbackId: String,
        contentId: String,
        isManifestDynamic: Boolean,
        config: ComscoreMetadata
    ) : ComscoreModuleTelemetry.ComscoreTracer {

        /**
         * Every session starts with both positions at zero, for example stream 0 and content 0.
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
                config = config.toPluginComscoreMetadata()
            )
        )

        /**
         * The status is set to OK first and the span is ended after, so it closes as OK.
         */
        override fun endStream(): Unit = with(rootSpan) {
            setStatus(TelemetrySpan.SpanStatus.OK)
            end()
        }

        override fun logTrackingConsent(
            ageRestriction: Boolean,
            capabilityEnabled: Boolean,
            limitAdTracking: Boolean,
            consented: Boolean
        ): Unit = with(rootSpan) {
            // Attributes takes the four flags by position, so reordering them here would swap
            // their values.
            logEvent(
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
