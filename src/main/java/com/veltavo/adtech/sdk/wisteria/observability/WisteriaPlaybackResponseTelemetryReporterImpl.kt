package com.veltavo.adtech.sdk.wisteria.observability

import com.veltavo.adtech.eventstreams.EventStreamsCallbacks
import com.veltavo.adtech.sdk.wisteria.WisteriaPlaybackResponseTelemetryReporter
import kotlinx.serialization.SerializationException

/**
 * Implementation of the WisteriaPlaybackResponseTelemetryReporter that logs the given deserialization error.
 *
 * @param eventStreamsCallbacks The callbacks to use for logging the deserialization error.
 */
class WisteriaPlaybackResponseTelemetryReporterImpl(
    private val eventStreamsCallbacks: EventStreamsCallbacks?,
) : WisteriaPlaybackResponseTelemetryReporter {
    /**
     * With null callbacks the error is dropped silently; nothing is thrown and nothing else is
     * logged.
     */
    override fun logGpsResponseDeserializationError(ex: SerializationException) {
        eventStreamsCallbacks?.onEvent(
            createWisteriaDeserializationErrorEventStreamSchema(ex),
        )
    }
}
