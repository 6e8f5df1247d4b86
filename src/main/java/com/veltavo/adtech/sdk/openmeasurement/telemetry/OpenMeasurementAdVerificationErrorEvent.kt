package com.veltavo.adtech.sdk.openmeasurement.telemetry

/**
 * Reported as com.ralranex.adtech.openMeasurement.adVerification. The message may be null.
 */
data class OpenMeasurementAdVerificationErrorEvent(
    override val message: String?,
    override val attributes: OpenMeasurementErrorEvent.Attributes,
) : OpenMeasurementErrorEvent("adVerification")
