/*
 * Adapts the Nielsen DCR plug-in's telemetry onto the module's CoreNielsenTracer and
 * CoreNielsenTelemetry. Each tracer the plug-in asks for is made from the module tracer and
 * wrapped in an anonymous object that forwards each call. Both tracer factories trace the module's
 * own NielsenDcrConfig, whatever plug-in config is passed in. A refused payload goes straight to
 * the telemetry, with the plug-in's metadata rebuilt as CoreNielsenTelemetryData.
 */
package com.veltavo.adtech.nielsen.dcr

import com.veltavo.adtech.core.models.AssetType
import com.veltavo.adtech.nielsen.dcr.telemetry.CoreNielsenTelemetry
import com.veltavo.adtech.nielsen.dcr.telemetry.CoreNielsenTelemetryData
import com.veltavo.adtech.nielsen.dcr.telemetry.CoreNielsenTracer
import com.veltavo.adtech.sdk.nielsen.dcr.NielsenDcrPluginConfig
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.NielsenTelemetry
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenTelemetryMetadata
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import okhttp3.ResponseBody

/**
 * The plug-in's telemetry as the module's interactor and repository report through it: onto the module's own tracer
 * (traces of [config]) and telemetry.
 */
internal class NielsenModuleTelemetry(
    private val telemetry: CoreNielsenTelemetry,
    private val tracer: CoreNielsenTracer,
    private val config: NielsenDcrConfig,
) : NielsenTelemetry {
    /**
     * The core tracer is created on each call, so each plug-in config tracer ends its own trace
     * through endStream.
     */
    override fun createTracerForNielsenConfig(config: NielsenDcrPluginConfig): NielsenTelemetry.NielsenConfigTracer {
        val configTracer = tracer.createTracerForConfig(this.config)
        return object : NielsenTelemetry.NielsenConfigTracer {
            override fun endStream() = configTracer.endStream()

            // The plug-in's initialization error is logged as the module's configuration error.
            override fun logInitializationError(errorMessage: String) = configTracer.logConfigurationError(errorMessage)
        }
    }

    override fun createTracerForNielsenPlaybackSession(
        telemetryMetadata: NielsenTelemetryMetadata,
        config: NielsenDcrPluginConfig,
    ): NielsenTelemetry.NielsenPlaybackSessionTracer {
        // isDynamic is true only for a DYNAMIC manifest; any other manifest type gives false.
        val sessionTracer = tracer.createTracerForPlaybackSession(
            playbackId = telemetryMetadata.playbackId,
            contentId = telemetryMetadata.contentId,
            isDynamic = telemetryMetadata.streamingManifestType == PlaybackAttributes.StreamingManifestType.DYNAMIC,
            config = this.config,
        )
        return object : NielsenTelemetry.NielsenPlaybackSessionTracer {
            override fun endStream() = sessionTracer.endStream()

            // The plug-in's non-null stationId and clientPassParam are passed to the core tracer's
            // nullable parameters as they are.
            override fun logChannelDelineation(
                delineationId: String?,
                subBrand: String?,
                stationId: String,
                clientPassParam: String,
                assetId: String?,
                matched: Boolean,
            ) = sessionTracer.logChannelDelineation(delineationId, subBrand, stationId, clientPassParam, assetId, matched)

            override fun logMalformedEmmPingTemplateError(errorMessage: String) =
                sessionTracer.logMalformedEmmPingTemplateError(errorMessage)

            override fun logTrackingConsent(
                ageRestriction: Boolean,
                capabilityEnabled: Boolean,
                clientSideTrackingConsent: Boolean,
                consented: Boolean,
            ) = sessionTracer.logTrackingConsent(ageRestriction, capabilityEnabled, clientSideTrackingConsent, consented)
        }
    }

    /**
     * The telemetry data is built from the metadata at call time: contentId becomes contentEditId,
     * and the two playhead positions and any VAST ad data are passed across.
     */
    override fun logErrorWhenSendingNielsenPayload(
        responseCode: Int,
        requestUrl: String,
        error: ResponseBody?,
        telemetryMetadata: NielsenTelemetryMetadata,
    ) = telemetry.logErrorWhenSendingNielsenPayload(
        responseCode,
        requestUrl,
        error,
        CoreNielsenTelemetryData(
            contentEditId = telemetryMetadata.contentId,
            playbackId = telemetryMetadata.playbackId,
            streamType = if (telemetryMetadata.streamingManifestType == PlaybackAttributes.StreamingManifestType.DYNAMIC) {
                // A DYNAMIC manifest is reported as a SIMULCAST asset.
                AssetType.SIMULCAST
            } else {
                // Every other manifest type is reported as VOD.
                AssetType.VOD
            },
            playheadStreamPosition = telemetryMetadata.streamPosition,
            playheadContentPosition = telemetryMetadata.contentPosition,
            vastAdData = telemetryMetadata.vastAdData,
        ),
    )
}
