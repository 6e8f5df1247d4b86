package com.veltavo.adtech.sdk.wisteria

import com.veltavo.adtech.core.models.AdTechTimeline
import com.veltavo.adtech.sdk.wisteria.models.WisteriaResponse
import com.veltavo.adtech.sdk.wisteria.services.mapWisteriaResponseToCoreDomainPlaybackResponse
import kotlinx.serialization.SerializationException
import kotlinx.serialization.decodeFromString
import kotlinx.serialization.json.Json

/**
 *
 * Function that creates an [AdTechTimeline] from a serialized [WisteriaResponse].
 *
 * Transform a serialized [String] representation of a [WisteriaResponse] and deserialize it to an [WisteriaResponse] object, then use core SDK mapper to convert into a core SDK domain [AdTechTimeline] object.
 *
 * @param serializedWisteriaResponse serialized [String] representation of a [WisteriaResponse] object
 * @param telemetryReporter reporter of error telemetry events
 * @throws [SerializationException] when deserialization of the wisteria response fails
 *
 * @return core SDK domain object [AdTechTimeline] representing the [serializedWisteriaResponse] received as input
 * */
public fun createPlaybackResponseFromSerializedWisteriaResponse(
    serializedWisteriaResponse: String,
    telemetryReporter: WisteriaPlaybackResponseTelemetryReporter
): AdTechTimeline {
    // Only a SerializationException is reported to telemetry; any other exception propagates
    // without being logged.
    val response =
        try {
            wisteriaResponseDecoder.decodeFromString<WisteriaResponse>(serializedWisteriaResponse)
        } catch (ex: SerializationException) {
            telemetryReporter.logGpsResponseDeserializationError(ex)

            // The exception is rethrown after logging, so callers still see the failure and no
            // timeline is returned.
            throw ex
        }

    // Mapping runs only on a successfully decoded response.
    return mapWisteriaResponseToCoreDomainPlaybackResponse(response)
}

/**
 * The decoder is built on first use and then shared by every call.
 */
private val wisteriaResponseDecoder by lazy {
    Json {
        ignoreUnknownKeys = true
        coerceInputValues = true
        isLenient = true
    }
}
