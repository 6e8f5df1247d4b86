package com.veltavo.adtech.sdk.openmeasurement.adapter

import com.veltavo.adtech.sdk.openmeasurement.models.OpenMeasurementInputEvent
import io.reactivex.subjects.b

/**
 * Implemented by OpenMeasurementAdapterImpl, which the plugin creator shares across all its
 * plugins.
 */
internal interface OpenMeasurementAdapter {

    fun initialize()
    fun release()
    fun getInputEvents(): b<OpenMeasurementInputEvent>

}
