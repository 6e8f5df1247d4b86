/*
 * Wraps each playback info request in one telemetry span. createTracerForPlaybackInfoRequest
 * returns an inner PIRTracerImpl, which starts the span as soon as it is built, carrying the
 * content, manifest type, config and session attributes. endStream marks the span OK and ends it.
 * That is the only place the span is ended, so callers should call endStream once per returned
 * tracer.
 */
package com.veltavo.adtech.sdk.bolt.telemetry

import com.veltavo.adtech.sdk.bolt.pir.PlaybackInfoRequestTracer
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.Telemetry
import com.veltavo.adtech.sdk.telemetry.TelemetrySpan

class PlaybackInfoRequestTracerImpl(
    val telemetry: Telemetry,
) : PlaybackInfoRequestTracer {

    /**
     * Read once when this object is built; every PIRTracerImpl it creates starts its span on this
     * same tracer.
     */
    val tracer: Telemetry.Tracer = telemetry.tracer

    override fun createTracerForPlaybackInfoRequest(
        contentId: String,
        playbackId: String,
        isManifestDynamic: Boolean,
        config: PIRAdConfigAttributes,
        sessionMetadata: SessionMetadataAttributes,
        nonceGenerationTimeMs: Long,
    ): PlaybackInfoRequestTracer.PIRTracer {
        // Each call builds a new tracer and so opens a new span at once; nothing is reused across
        // calls, even with the same contentId or playbackId.
        return PIRTracerImpl(
            contentId = contentId,
            playbackId = playbackId,
            isManifestDynamic = isManifestDynamic,
            config = config,
            sessionMetadata = sessionMetadata,
            nonceGenerationTimeMs = nonceGenerationTimeMs,
        )
    }

    /**
     * Inner so its init can reach the outer tracer. The constructor parameters are plain
     * parameters, not properties, so they are used only to fill the span attributes.
     */
    inner class PIRTracerImpl(
        contentId: String,
        playbackId: String,
        isManifestDynamic: Boolean,
        config: PIRAdConfigAttributes,
        sessionMetadata: SessionMetadataAttributes,
        nonceGenerationTimeMs: Long,
    ) : PlaybackInfoRequestTracer.PIRTracer {
        /**
         * Set once in init and the only state this object keeps, so each PIRTracerImpl owns
         * exactly one span.
         */
        private val rootSpan: Telemetry.Span

        init {
            // The span opens during construction, so its duration runs from tracer creation to
            // endStream. The operation resolves to
            // "com.ralranex.adtech.pir.playbackInfoRequestAdParameters".
            rootSpan = tracer.startSpan(
                operation = "com.ralranex.adtech.$PIR_TELEMETRY_SUBDOMAIN.$TRACE_EVENT_PIR_AD_PARAMS",
                serviceName = PIR_TELEMETRY_SUBDOMAIN,
                attributes = PlaybackInfoRequestAttributesImpl(
                    contentId = contentId,
                    playbackId = playbackId,
                    streamingManifestType = if (isManifestDynamic) {
                        // For example, isManifestDynamic = true records DYNAMIC and false records
                        // STATIC.
                        PlaybackAttributes.StreamingManifestType.DYNAMIC
                    } else {
                        PlaybackAttributes.StreamingManifestType.STATIC
                    },
                    deviceType = config.deviceType,
                    prismUkid = config.prismUkid,
                    debug = config.debug,
                    advertisingId = sessionMetadata.advertisingId,
                    affiliate = sessionMetadata.affiliate,
                    enrichment = sessionMetadata.enrichment,
                    limitAdTracking = sessionMetadata.limitAdTracking,
                    iabUSPrivacy = sessionMetadata.iabUSPrivacy,
                    iabTCF = sessionMetadata.iabTCF,
                    adJourneyId = sessionMetadata.adJourneyId,
                    adCampaignId = sessionMetadata.adCampaignId,
                    mvpdId = sessionMetadata.mvpdId,
                    nonceGenerationTimeMs = nonceGenerationTimeMs,
                ),
            )
        }

        override fun endStream() {
            // The status is set before end() so it is part of the finished span; this path always
            // reports OK.
            rootSpan.setStatus(TelemetrySpan.SpanStatus.OK)
            rootSpan.end()
        }
    }
}
