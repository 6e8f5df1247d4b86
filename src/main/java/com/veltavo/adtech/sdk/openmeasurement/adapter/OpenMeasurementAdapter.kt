/*
 * Adapter contract: initialize, release, and a subject that callers push input events into.
 */
package com.veltavo.adtech.sdk.openmeasurement.adapter

import com.veltavo.adtech.sdk.openmeasurement.models.OpenMeasurementInputEvent
import io.reactivex.subjects.PublishSubject as b

internal interface OpenMeasurementAdapter {

    fun initialize()
    fun release()
    val inputEvents: b<OpenMeasurementInputEvent>

}
