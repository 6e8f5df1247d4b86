/*
 * Sends ticket-stub beacons as HTTP GET requests through a Retrofit service created from the
 * ApiFactory, and reports the response status code as either success or failure.
 */
package com.veltavo.adtech.ticketstub.beacons

import com.veltavo.adtech.common.network.ApiFactory
import com.veltavo.adtech.ticketstub.domain.BeaconRequest
import com.veltavo.adtech.ticketstub.domain.interactor.TicketStubBeaconInteractor
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

internal class TicketStubBeaconEmitterImpl(apiFactory: ApiFactory) : TicketStubBeaconInteractor {

    interface BeaconEmitter {
        @GET
        suspend fun sendBeacon(@Url url: String): Response<ResponseBody?>
    }

    private val emitter = apiFactory.retrofit.create(BeaconEmitter::class.java)

    override suspend fun emitBeacon(request: BeaconRequest): TicketStubBeaconInteractor.Result =
        withContext(Dispatchers.IO) {
            val result = emitter.sendBeacon(request.url.location)
            when {
                // Any 2xx status counts as success, and any other code, such as 404, becomes
                // Failure with that code.
                result.isSuccessful -> TicketStubBeaconInteractor.Result.Success(result.code())
                else -> TicketStubBeaconInteractor.Result.Failure(result.code())
            }
        }
}
