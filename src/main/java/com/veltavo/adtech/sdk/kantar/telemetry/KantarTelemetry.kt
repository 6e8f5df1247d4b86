/*
 * Declares the Kantar plug-in's telemetry: a config tracer and a playback session tracer, each
 * closed by its own endStream, plus a stream adapter creation error that is logged outside any
 * tracer.
 */
package com.veltavo.adtech.sdk.kantar.telemetry

import com.ralranex.adtech.common.LongValueWrapper
import com.veltavo.adtech.sdk.kantar.KantarPluginConfig

/**
 * The Kantar plug-in's telemetry: a span for building the configuration, one per playback
 * session, and the errors it reports outside them.
 */
interface KantarTelemetry {
    fun createTracerForKantarConfig(config: KantarPluginConfig): KantarConfigTracer

    fun createTracerForKantarPlaybackSession(
        playbackId: String,
        contentId: String,
        isManifestDynamic: Boolean,
        streamPosition: LongValueWrapper,
        contentPosition: LongValueWrapper,
        config: KantarPluginConfig,
    ): KantarPlaybackSessionTracer

    /**
     * Takes the ids and the live flag directly, not through a session tracer.
     */
    fun logStreamAdapterCreationError(
        playbackId: String,
        contentId: String,
        isLive: Boolean,
        exception: Exception,
    )

    interface KantarConfigTracer {
        fun endStream()

        fun logInitializationError(errorMessage: String)
    }

    interface KantarPlaybackSessionTracer {
        fun endStream()

        /**
         * All four values may be null, matched included.
         */
        fun logChannelDelineation(delineationId: String?, streamValue: String?, name: String?, matched: Boolean?)

        /**
         * clientSideTrackingConsent may be null; the other three flags may not.
         */
        fun logTrackingConsent(
            ageRestriction: Boolean,
            capabilityEnabled: Boolean,
            clientSideTrackingConsent: Boolean?,
            consented: Boolean,
        )
    }
}
