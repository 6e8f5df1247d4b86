/*
 * Contract for reporting GPS response deserialization failures to telemetry.
 */
package com.veltavo.adtech.sdk.gps

import com.ralranex.gmss.GpsDeserializationException

internal interface GpsPlaybackResponseTelemetryReporter {
    fun logGpsResponseDeserializationError(ex: GpsDeserializationException)
}
