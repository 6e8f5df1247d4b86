package com.veltavo.adtech.nielsen.dcr.telemetry

import com.veltavo.adtech.nielsen.dcr.NielsenDcrConfig

/**
 * The Nielsen DCR module's tracer: one trace while its configuration is checked, and one per playback session, with
 * the channel it was matched to, the tracking consent and EMM ping template errors.
 */
interface CoreNielsenTracer {
    fun createTracerForConfig(config: NielsenDcrConfig): ConfigTracer

    fun createTracerForPlaybackSession(
        playbackId: String,
        contentId: String,
        isDynamic: Boolean,
        config: NielsenDcrConfig,
    ): PlaybackSessionTracer

    interface ConfigTracer {
        fun endStream()

        fun logConfigurationError(errorMessage: String)
    }

    /** The config tracer as the compatibility config's builder names it (it imports this interface as CoreNielsenTelemetry). */
    typealias CoreNielsenTracer = ConfigTracer

    interface PlaybackSessionTracer {
        fun endStream()

        fun logChannelDelineation(
            delineationId: String?,
            subBrand: String?,
            stationId: String?,
            clientPassParam: String?,
            assetId: String?,
            matched: Boolean,
        )

        fun logMalformedEmmPingTemplateError(errorMessage: String)

        fun logTrackingConsent(
            ageRestriction: Boolean,
            capabilityEnabled: Boolean,
            clientSideTrackingConsent: Boolean,
            consented: Boolean,
        )
    }
}
