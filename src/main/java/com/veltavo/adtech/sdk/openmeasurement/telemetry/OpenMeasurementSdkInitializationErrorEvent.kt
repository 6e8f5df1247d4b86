package com.veltavo.adtech.sdk.openmeasurement.telemetry

/**
 * Reported as com.ralranex.adtech.openMeasurement.sdkInitializationError. The message may be null.
 */
data class OpenMeasurementSdkInitializationErrorEvent(
    override val message: String?,
    override val attributes: OpenMeasurementErrorEvent.Attributes,
) : OpenMeasurementErrorEvent("sdkInitializationError")
