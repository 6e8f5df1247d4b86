package com.veltavo.adtech.sdk.comscore

/**
 * The Comscore plug-in's telemetry: one tracer per playback session, on which the tracking consent is logged.
 */
interface ComscoreTelemetry {
    fun createTracerForComscore(
        playbackId: String,
        contentId: String,
        isManifestDynamic: Boolean,
        config: ComscoreMetadata,
    ): ComscoreTracer

    interface ComscoreTracer {
        fun endStream()

        fun logTrackingConsent(
            ageRestriction: Boolean,
            capabilityEnabled: Boolean,
            limitAdTracking: Boolean,
            consented: Boolean,
        )
    }
}
