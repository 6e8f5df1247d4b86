package com.veltavo.adtech.sdk.openmeasurement.repository

import io.reactivex.Single

/**
 * Repository that exposes the methods to communicate with an Open Measurement Server
 */
interface OpenMeasurementRepository {
    /**
     * Gets the omid.js file
     * @return observable that emits the contents of the omid.js file
     */
    fun getOmidJs(url: String): Single<String?>
}
