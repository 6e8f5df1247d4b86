package com.veltavo.adtech.sdk.gps

import com.veltavo.adtech.core.models.AdTechTimeline
import com.veltavo.adtech.core.models.AdtechCapability
import com.veltavo.adtech.sdk.gps.services.mapGpsResponseToCoreDomainPlaybackResponse
import com.ralranex.gmss.GpsDeserializationException
import com.ralranex.gmss.GpsDeserializer

/**
 * Create an [AdTechTimeline] domain model from a serialized GPS response.
 * Deserialization errors are reported to [telemetryReporter] and rethrown.
 *
 * @param serializedGpsResponse The serialized GPS response
 */
internal fun createPlaybackResponseFromSerializedGpsResponse(
    serializedGpsResponse: String,
    disabledCapabilities: Set<AdtechCapability>,
    telemetryReporter: GpsPlaybackResponseTelemetryReporter
): AdTechTimeline {
    val result = try {
        GpsDeserializer.deserializeGpsResponse(serializedGpsResponse)
    } catch (ex: GpsDeserializationException) {
        // The error is reported first and then rethrown, so it is logged and the caller still sees
        // it.
        telemetryReporter.logGpsResponseDeserializationError(ex)
        throw ex
    }

    // Only deserialization errors are caught here, so mapping failures propagate without being
    // reported.
    val adTechPlaybackResponse = mapGpsResponseToCoreDomainPlaybackResponse(result, disabledCapabilities)
    return adTechPlaybackResponse
}
