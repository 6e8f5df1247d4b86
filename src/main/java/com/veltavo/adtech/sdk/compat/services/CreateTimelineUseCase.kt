/*
 * Turns a StreamInfo's serialized timeline payload into an AdTechTimeline, or returns null when
 * nothing usable comes out. The instance is itself a function from StreamInfo to timeline, so
 * callers invoke it directly. invoke first checks for a payload, then maps the stream's provider
 * to an SsaiProvider and hands the JSON to one of two injectable deserializers. GPS and BOLT share
 * the global-playback deserializer, which also receives the stream's disabled capabilities, while
 * WISTERIA uses its own. The default deserializers build a fresh telemetry reporter on each call,
 * wired to the optional eventStreamsCallbacks, and any exception they throw is caught and turned
 * into null.
 */
package com.veltavo.adtech.sdk.compat.services

import com.veltavo.adtech.core.models.AdTechTimeline
import com.veltavo.adtech.core.models.AdtechCapability
import com.veltavo.adtech.core.models.SsaiProvider
import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.sdk.gps.createPlaybackResponseFromSerializedGpsResponse
import com.veltavo.adtech.sdk.gps.observability.GpsPlaybackResponseTelemetryReporterImpl
import com.veltavo.adtech.sdk.playerservices.getDisabledCapabilities
import com.veltavo.adtech.sdk.wisteria.createPlaybackResponseFromSerializedWisteriaResponse
import com.veltavo.adtech.sdk.wisteria.observability.WisteriaPlaybackResponseTelemetryReporterImpl
import com.veltavo.player.common.models.StreamInfo
import com.veltavo.player.common.models.StreamProvider
import timber.log.Timber

/**
 * Takes a domain StreamInfo and generates a Timeline domain model from the timeline data
 */
class CreateTimelineUseCase(
    val eventStreamsCallbacks: EventStreamsCallbacks? = null,
    val deserializeGlobalPlaybackResponse: (String, Set<AdtechCapability>) -> AdTechTimeline = { serializedResponse, disabledCapabilities ->
        createPlaybackResponseFromSerializedGpsResponse(
            serializedResponse,
            disabledCapabilities,
            GpsPlaybackResponseTelemetryReporterImpl(eventStreamsCallbacks),
        )
    },
    val deserializeWisteriaResponse: (String) -> AdTechTimeline = { serializedResponse ->
        createPlaybackResponseFromSerializedWisteriaResponse(
            serializedResponse,
            WisteriaPlaybackResponseTelemetryReporterImpl(
                eventStreamsCallbacks,
            ),
        )
    },
) : (StreamInfo) -> AdTechTimeline? {
    // The payload is checked before the provider, so a stream with neither logs only the
    // missing-payload message.
    override fun invoke(streamInfo: StreamInfo): AdTechTimeline? {
        fun deserializeTimeline(timelineJson: String): AdTechTimeline? {
            // timelineProcessor is null both when the stream has no provider and when toCoreDomain
            // yields no SsaiProvider for it; the branch below tells the two apart only for
            // logging.
            val timelineProcessor = streamInfo.provider?.toCoreDomain()
            if (timelineProcessor == null) {
                if (streamInfo.provider == null) {
                    Timber.d("No timeline generated. Playable does not specify an ssai provider")
                } else {
                    Timber.d("No timeline generated. Playable has unsupported ssai provider ${streamInfo.provider}")
                }
                return null
            }
            // runCatching catches any Throwable thrown by the injected deserializers, so a bad
            // payload ends as null instead of propagating to the caller of invoke.
            val runCatching = runCatching {
                when (timelineProcessor) {
                    SsaiProvider.GPS -> {
                        deserializeGlobalPlaybackResponse.invoke(
                            timelineJson,
                            streamInfo.getDisabledCapabilities(),
                        )
                    }

                    // BOLT reuses the GPS deserializer and disabled capabilities; the when has no
                    // else, so a new SsaiProvider value needs a branch here before this compiles.
                    SsaiProvider.BOLT -> {
                        deserializeGlobalPlaybackResponse.invoke(
                            timelineJson,
                            streamInfo.getDisabledCapabilities(),
                        )
                    }

                    SsaiProvider.WISTERIA -> deserializeWisteriaResponse.invoke(timelineJson)
                }
            }
            if (runCatching.isFailure) {
                Timber.d("Failed to deserialize timeline.")
            }
            // Yields the timeline on success; on failure the caught exception is discarded after
            // the debug log and the caller sees only null.
            return runCatching.getOrNull()
        }

        val timelineJson = streamInfo.timelinePayload
        return if (timelineJson == null) {
            Timber.d("No timeline generated. StreamInfo ${streamInfo.type} has no timeline payload")
            null
        } else {
            deserializeTimeline(timelineJson)
        }
    }
}
