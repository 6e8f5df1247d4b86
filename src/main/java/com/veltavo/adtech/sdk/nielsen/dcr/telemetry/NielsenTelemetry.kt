/*
 * Declares the plugin-side Nielsen telemetry contract: a factory for a configuration tracer and
 * for a playback-session tracer, both given the plugin config, plus a one-off report for failed
 * payload sends. Both nested tracers have endStream, and their other methods log events.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.telemetry

import com.veltavo.adtech.sdk.nielsen.dcr.NielsenDcrPluginConfig
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenTelemetryMetadata

import okhttp3.ResponseBody

internal interface NielsenTelemetry {
    fun createTracerForNielsenConfig(
        config: NielsenDcrPluginConfig,
    ): NielsenConfigTracer

    /**
     * This takes a NielsenTelemetryMetadata where the core tracer takes separate ids and a dynamic
     * flag.
     */
    fun createTracerForNielsenPlaybackSession(
        telemetryMetadata: NielsenTelemetryMetadata,
        config: NielsenDcrPluginConfig,
    ): NielsenPlaybackSessionTracer

    fun logErrorWhenSendingNielsenPayload(
        responseCode: Int,
        requestUrl: String,
        error: ResponseBody?,
        telemetryMetadata: NielsenTelemetryMetadata,
    )

    interface NielsenConfigTracer {

        fun endStream()

        fun logInitializationError(errorMessage: String)
    }

    /**
     * Unlike the core session tracer's logChannelDelineation, this one requires non-null stationId
     * and clientPassParam.
     */
    interface NielsenPlaybackSessionTracer {

        fun endStream()

        /**
         * The delineation id, subbrand and asset id are null when the stream or its channel
         * mapping has none.
         */
        fun logChannelDelineation(
            delineationId: String?,
            subBrand: String?,
            stationId: String,
            clientPassParam: String,
            assetId: String?,
            matched: Boolean,
        )

        /**
         * The message describes why the EMM ping template could not be used.
         */
        fun logMalformedEmmPingTemplateError(errorMessage: String)

        fun logTrackingConsent(
            ageRestriction: Boolean,
            capabilityEnabled: Boolean,
            clientSideTrackingConsent: Boolean,
            consented: Boolean,
        )
    }
}
