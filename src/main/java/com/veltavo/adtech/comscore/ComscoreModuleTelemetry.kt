package com.veltavo.adtech.comscore

/** The older core's Comscore module's telemetry: one tracer per playback session, on which the tracking consent is logged. */
interface ComscoreModuleTelemetry {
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
