package com.veltavo.adtech.sdk.wisteria

import kotlinx.serialization.SerializationException

/**
 *
 * Reporter of telemetry related to the wisteria playback response.
 *
 */
public interface WisteriaPlaybackResponseTelemetryReporter {

    /**
     * Telemetry reporter for a wisteria response that fails to deserialize.
     *
     * @param serializationException the [SerializationException] thrown during the failed deserialization attempt.
     */
    public fun logGpsResponseDeserializationError(
        serializationException: SerializationException,
    )
}
