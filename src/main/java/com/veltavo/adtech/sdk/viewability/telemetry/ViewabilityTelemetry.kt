package com.veltavo.adtech.sdk.viewability.telemetry

import com.veltavo.adtech.sdk.viewability.telemetry.events.ViewabilityContext

/**
 * Where the viewability plug-in reports a viewable-impression beacon that could not be sent.
 */
interface ViewabilityTelemetry {
    fun logViewableImpressionError(
        url: String,
        viewabilityContext: ViewabilityContext,
        errorMessage: String,
        throwable: Throwable,
    )
}
