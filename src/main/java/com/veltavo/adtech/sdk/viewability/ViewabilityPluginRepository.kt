/*
 * Declares how one viewability URL is requested, with optional context, yielding a single Boolean
 * result.
 */
package com.veltavo.adtech.sdk.viewability

import com.veltavo.adtech.sdk.viewability.telemetry.events.ViewabilityContext
import io.reactivex.Single

interface ViewabilityPluginRepository {

    fun getViewabilityResponse(
        url: String,
        viewabilityContext: ViewabilityContext?
    ): Single<Boolean>
}
