/*
 * Implements KantarTelemetry on the SDK telemetry, using its tracer for per-tracer spans and its
 * logger for standalone error events. Each create method returns an inner tracer that starts its
 * root span when built. Events are logged onto that span, and endStream closes it through one
 * shared private helper. The config arrives already as a KantarPluginConfig and goes into span
 * attributes without conversion. logStreamAdapterCreationError does not use spans; it sends a
 * single error event carrying error and playback attributes straight to the logger.
 */
package com.veltavo.adtech.sdk.kantar.telemetry

import com.veltavo.adtech.sdk.kantar.ChannelDelineation
import com.veltavo.adtech.sdk.kantar.InitializationError
import com.veltavo.adtech.sdk.kantar.KantarPluginConfig
import com.veltavo.adtech.sdk.kantar.TrackingConsent
import com.veltavo.adtech.sdk.kantar.telemetry.events.KantarStreamsFactoryCreationErrorEvent
import com.veltavo.adtech.sdk.telemetry.ErrorAttributes
import com.veltavo.adtech.sdk.telemetry.ErrorScope
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.TelemetrySpan
import com.veltavo.adtech.sdk.telemetry.attributes.ErrorAttributesImpl
import com.veltavo.adtech.sdk.telemetry.attributes.PlaybackAttributesImpl
import com.ralranex.adtech.common.LongValueWrapper

/**
 * Both inner tracers reach tracer and the private endStream helper through this outer instance.
 */
internal class KantarTelemetryImpl(
    val telemetry: Telemetry,
) : KantarTelemetry {

    /**
     * Spans from both tracer classes come from this tracer, and the standalone adapter-creation
     * error goes through the logger below.
     */
    private val tracer = telemetry.tracer
    private val logger = telemetry.logger

    /**
     * Both inner tracers call this helper: it always sets status OK and then ends the given span.
     */
    private fun endStream(rootSpan: Telemetry.Span) {
        rootSpan.setStatus(TelemetrySpan.SpanStatus.OK)
        rootSpan.end()
    }

    /**
     * Each call creates a new tracer and so opens a new buildConfiguration span.
     */
    override fun createTracerForKantarConfig(config: KantarPluginConfig): KantarTelemetry.KantarConfigTracer =
        KantarConfigTracerImpl(config = config)

    /**
     * The manifest type is chosen from isManifestDynamic inside the tracer, and the position
     * wrappers are passed on as given.
     */
    override fun createTracerForKantarPlaybackSession(
        playbackId: String,
        contentId: String,
        isManifestDynamic: Boolean,
        streamPosition: LongValueWrapper,
        contentPosition: LongValueWrapper,
        config: KantarPluginConfig,
    ): KantarTelemetry.KantarPlaybackSessionTracer =
        KantarPlaybackSessionTracerImpl(
            playbackId = playbackId,
            contentId = contentId,
            isManifestDynamic = isManifestDynamic,
            streamPosition = streamPosition,
            contentPosition = contentPosition,
            config = config,
        )

    /**
     * No span is involved, so this event is not tied to any session span. exception.message may be
     * null and is passed to the event as it is.
     */
    override fun logStreamAdapterCreationError(
        playbackId: String,
        contentId: String,
        isLive: Boolean,
        exception: Exception,
    ) {

        // For example, isLive true gives DYNAMIC and false gives STATIC, the same mapping the
        // playback span uses.
        val streamingManifestType = if (isLive) {
            PlaybackAttributes.StreamingManifestType.DYNAMIC
        } else {
            PlaybackAttributes.StreamingManifestType.STATIC
        }

        // The anonymous object meets the event's Attributes interface through Kotlin interface
        // delegation, taking error fields from one implementation and playback fields from
        // another. stackTraceToString gives the full trace text, including causes, and the scope
        // is always BACKGROUND.
        logger.logEvent(
            event = KantarStreamsFactoryCreationErrorEvent(
                message = exception.message,
                attributes = object :
                    KantarStreamsFactoryCreationErrorEvent.Attributes,
                    ErrorAttributes by ErrorAttributesImpl(
                        userImpactScope = ErrorScope.BACKGROUND,
                        stackTrace = exception.stackTraceToString(),
                    ),
                    PlaybackAttributes by PlaybackAttributesImpl(
                        contentId = contentId,
                        playbackId = playbackId,
                        streamingManifestType = streamingManifestType,
                    ) {},
            ),
        )
    }

    inner class KantarConfigTracerImpl(
        config: KantarPluginConfig,
    ) : KantarTelemetry.KantarConfigTracer {

        /**
         * The span opens during construction with STATIC and zero positions, since no playback
         * exists yet, and it carries the config object as given.
         */
        private val rootSpan = tracer.startSpan(
            name = "com.ralranex.adtech.kantar.buildConfiguration",
            tag = "kantar",
            attributes = KantarAttributesImpl(
                contentId = "",
                playbackId = "",
                streamingManifestType = PlaybackAttributes.StreamingManifestType.STATIC,
                streamPosition = LongValueWrapper(0),
                contentPosition = LongValueWrapper(0),
                config = config,
            ),
        )

        /**
         * The qualified this is needed: inside this class a plain endStream(...) would resolve to
         * this override's own name rather than the outer helper.
         */
        override fun endStream() {
            this@KantarTelemetryImpl.endStream(rootSpan = rootSpan)
        }

        /**
         * The message becomes an event on the open root span; the span keeps running until
         * endStream.
         */
        override fun logInitializationError(errorMessage: String) {
            rootSpan.logEvent(
                InitializationError(
                    attributes = InitializationError.Attributes(errorMessage = errorMessage),
                ),
            )
        }
    }

    inner class KantarPlaybackSessionTracerImpl(
        playbackId: String,
        contentId: String,
        isManifestDynamic: Boolean,
        streamPosition: LongValueWrapper,
        contentPosition: LongValueWrapper,
        config: KantarPluginConfig,
    ) : KantarTelemetry.KantarPlaybackSessionTracer {

        /**
         * isManifestDynamic picks DYNAMIC and anything else picks STATIC.
         */
        private val rootSpan = tracer.startSpan(
            name = "com.ralranex.adtech.kantar.playbackSession",
            tag = "kantar",
            attributes = KantarAttributesImpl(
                contentId = contentId,
                playbackId = playbackId,
                streamingManifestType = if (isManifestDynamic) {
                    PlaybackAttributes.StreamingManifestType.DYNAMIC
                } else {
                    PlaybackAttributes.StreamingManifestType.STATIC
                },
                streamPosition = streamPosition,
                contentPosition = contentPosition,
                config = config,
            ),
        )

        /**
         * Qualified for the same reason as in the config tracer, so the call reaches the outer
         * helper.
         */
        override fun endStream() {
            this@KantarTelemetryImpl.endStream(rootSpan = rootSpan)
        }

        /**
         * delineationId, streamValue and name are also nullable and are forwarded without checks.
         */
        override fun logChannelDelineation(
            delineationId: String?,
            streamValue: String?,
            name: String?,
            matched: Boolean?,
        ) {
            // matched is stored exactly as given, including null.
            rootSpan.logEvent(
                ChannelDelineation(
                    attributes = ChannelDelineation.Attributes(
                        delineationId = delineationId,
                        streamValue = streamValue,
                        name = name,
                        matched = matched,
                    ),
                ),
            )
        }

        /**
         * The ageRestriction parameter is stored as the ageRestricted attribute; the other fields
         * keep their names.
         */
        override fun logTrackingConsent(
            ageRestriction: Boolean,
            capabilityEnabled: Boolean,
            clientSideTrackingConsent: Boolean?,
            consented: Boolean,
        ) {
            // clientSideTrackingConsent may be null and is passed through unchanged.
            rootSpan.logEvent(
                TrackingConsent(
                    attributes = TrackingConsent.Attributes(
                        ageRestricted = ageRestriction,
                        capabilityEnabled = capabilityEnabled,
                        clientSideTrackingConsent = clientSideTrackingConsent,
                        consented = consented,
                    ),
                ),
            )
        }
    }
}
