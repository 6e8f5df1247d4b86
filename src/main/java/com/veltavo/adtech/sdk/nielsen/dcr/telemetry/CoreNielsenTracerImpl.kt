/*
 * Implements the core Nielsen tracer by giving each tracer object one telemetry span, which opens
 * when the object is built. A config tracer opens a configuration span, and a playback-session
 * tracer opens a session span. Events logged later attach to that span. endStream marks the span
 * OK and ends it, so it should be the last call. Each span's attributes embed the config after the
 * companion's convertConfig has turned it into a NielsenDcrPluginConfig.
 */
package com.veltavo.adtech.sdk.nielsen.dcr.telemetry

import com.veltavo.adtech.nielsen.dcr.NielsenDcrConfig
import com.veltavo.adtech.nielsen.dcr.telemetry.CoreNielsenTracer
import com.veltavo.adtech.sdk.nielsen.dcr.NielsenDcrPluginConfig
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenChannelDelineation
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenDCRPlaybackSessionAttributes
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenInitializationError
import com.veltavo.adtech.sdk.nielsen.dcr.telemetry.events.NielsenTrackingConsent
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.TelemetrySpan
import com.ralranex.adtech.common.LongValueWrapper

internal class CoreNielsenTracerImpl(val telemetry: Telemetry) : CoreNielsenTracer {

    /**
     * The inner classes read this through their outer instance, so every span they start comes
     * from this one tracer.
     */
    val tracer = telemetry.tracer

    override fun createTracerForConfig(config: NielsenDcrConfig): CoreNielsenTracer.ConfigTracer =
        NielsenConfigTracerImpl(config)

    override fun createTracerForPlaybackSession(
        playbackId: String,
        contentId: String,
        isDynamic: Boolean,
        config: NielsenDcrConfig,
    ): CoreNielsenTracer.PlaybackSessionTracer = NielsenPlaybackSessionTracerImpl(
        playbackId,
        contentId,
        isDynamic,
        config,
    )

    /**
     * Constructing this starts the configuration span right away, so creating it begins the
     * timing.
     */
    inner class NielsenConfigTracerImpl(config: NielsenDcrConfig) : CoreNielsenTracer.ConfigTracer {

        // There is no playback here, so the attributes use empty content and playback ids, a
        // STATIC manifest type and zero positions.
        private val rootSpan: Telemetry.Span = tracer.startSpan(
            name = "com.ralranex.adtech.nielsendcr.buildConfiguration",
            namespace = "nielsendcr",
            attributes = NielsenDCRPlaybackSessionAttributes(
                contentId = "",
                playbackId = "",
                streamingManifestType = PlaybackAttributes.StreamingManifestType.STATIC,
                streamPosition = LongValueWrapper(0L),
                contentPosition = LongValueWrapper(0L),
                config = convertConfig(config),
            ),
        )

        // The status is set to OK whatever happened before, even after logConfigurationError;
        // nothing in this class sets an error status.
        override fun endStream() {
            rootSpan.setStatus(TelemetrySpan.SpanStatus.OK)
            rootSpan.end()
        }

        // Records the message as a NielsenInitializationError event on the open span and leaves
        // the span status unchanged.
        override fun logConfigurationError(errorMessage: String) {
            rootSpan.logEvent(
                NielsenInitializationError(
                    attributes = NielsenInitializationError.Attributes(
                        errorMessage = errorMessage,
                    ),
                ),
            )
        }
    }

    /**
     * The constructor arguments are used only to build the root span's attributes when it starts;
     * they are not kept as fields.
     */
    inner class NielsenPlaybackSessionTracerImpl(
        playbackId: String,
        contentId: String,
        isDynamic: Boolean,
        config: NielsenDcrConfig,
    ) : CoreNielsenTracer.PlaybackSessionTracer {

        /**
         * Both positions are fixed at zero here, and nothing in this class updates them
         * afterwards.
         */
        private val rootSpan: Telemetry.Span = tracer.startSpan(
            name = "com.ralranex.adtech.nielsendcr.playbackSession",
            namespace = "nielsendcr",
            attributes = NielsenDCRPlaybackSessionAttributes(
                contentId = contentId,
                playbackId = playbackId,
                streamingManifestType = if (isDynamic) {
                    PlaybackAttributes.StreamingManifestType.DYNAMIC
                } else {
                    PlaybackAttributes.StreamingManifestType.STATIC
                },
                streamPosition = LongValueWrapper(0L),
                contentPosition = LongValueWrapper(0L),
                config = convertConfig(config),
            ),
        )

        override fun endStream() {
            rootSpan.setStatus(TelemetrySpan.SpanStatus.OK)
            rootSpan.end()
        }

        /**
         * All six values go into a single NielsenChannelDelineation event, and nullable values are
         * passed through as they are.
         */
        override fun logChannelDelineation(
            delineationId: String?,
            subBrand: String?,
            stationId: String?,
            clientPassParam: String?,
            assetId: String?,
            matched: Boolean,
        ) {
            rootSpan.logEvent(
                NielsenChannelDelineation(
                    attributes = NielsenChannelDelineation.Attributes(
                        delineationId = delineationId,
                        subBrand = subBrand,
                        stationId = stationId,
                        clientPassParam = clientPassParam,
                        assetId = assetId,
                        matched = matched,
                    ),
                ),
            )
        }

        /**
         * This reuses the NielsenInitializationError event type, so only the span it is logged on
         * tells a malformed EMM ping template apart from a configuration error.
         */
        override fun logMalformedEmmPingTemplateError(errorMessage: String) {
            rootSpan.logEvent(
                NielsenInitializationError(
                    attributes = NielsenInitializationError.Attributes(
                        errorMessage = errorMessage,
                    ),
                ),
            )
        }

        /**
         * The ageRestriction parameter is stored under the attribute name ageRestricted; the other
         * three flags keep their names.
         */
        override fun logTrackingConsent(
            ageRestriction: Boolean,
            capabilityEnabled: Boolean,
            clientSideTrackingConsent: Boolean,
            consented: Boolean,
        ) {
            rootSpan.logEvent(
                NielsenTrackingConsent(
                    attributes = NielsenTrackingConsent.Attributes(
                        ageRestricted = ageRestriction,
                        capabilityEnabled = capabilityEnabled,
                        clientSideTrackingConsent = clientSideTrackingConsent,
                        consented = consented,
                    ),
                ),
            )
        }
    }

    companion object {
        /**
         * Maps NielsenDcrConfig onto the plugin config stored in span attributes. The region is
         * unwrapped to its value, and appId, apiEndpoint and appVersion become applicationId,
         * eventEndpoint and applicationVersion. A null channelMap stays null.
         */
        internal fun convertConfig(config: NielsenDcrConfig) = NielsenDcrPluginConfig(
            region = config.region.value,
            applicationId = config.appId,
            eventEndpoint = config.apiEndpoint,
            emmPingEndpoint = config.emmPingEndpoint,
            channelMap = config.channelMap?.let {
                NielsenDcrPluginConfig.ChannelMap(
                    mappings = it.mappings.map {
                        // Each mapping is copied field by field, keeping the list order.
                        NielsenDcrPluginConfig.ChannelMap.ChannelMapping(
                            channelId = it.channelId,
                            subbrand = it.subbrand,
                            stationId = it.stationId,
                            clientPassParam = it.clientPassParam,
                            assetId = it.assetId,
                        )
                    },
                    defaultSubbrand = it.defaultSubbrand,
                    defaultSubbrandForLive = it.defaultSubbrandForLive,
                    defaultSubbrandForVod = it.defaultSubbrandForVod,
                )
            },
            applicationName = config.applicationName,
            applicationVersion = config.appVersion,
        )
    }
}
