package com.veltavo.adtech.sdk.kantar

import com.veltavo.adtech.sdk.telemetry.TelemetryAttributes
import kotlinx.serialization.Serializable

/**
 * Trace event named com.ralranex.adtech.kantar.initializationError that carries only the error message.
 */
internal data class InitializationError(
    override val attributes: Attributes,
) : KantarTraceEvent(shortName = "initializationError") {
    @Serializable
    internal data class Attributes(
        val errorMessage: String,
    ) : TelemetryAttributes
}
