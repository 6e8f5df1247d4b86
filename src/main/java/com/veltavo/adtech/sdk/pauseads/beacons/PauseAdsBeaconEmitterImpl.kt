/*
 * Fires pause-ad tracking beacons as HTTP GETs and reports the server's answer. A Retrofit service
 * is built once from ApiFactory, and each emitBeacon call runs on the IO dispatcher.
 */
package com.veltavo.adtech.sdk.pauseads.beacons

import com.veltavo.adtech.common.network.ApiFactory
import com.veltavo.adtech.sdk.pauseads.domain.PauseAdBeacon
import com.veltavo.adtech.sdk.pauseads.domain.interactor.PauseAdsBeaconEmitter
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

internal class PauseAdsBeaconEmitterImpl(apiFactory: ApiFactory) : PauseAdsBeaconEmitter {

    private val emitter = apiFactory.retrofit.create(BeaconEmitter::class.java)

    override suspend fun emitBeacon(beacon: PauseAdBeacon): PauseAdsBeaconEmitter.BeaconResult {
        return withContext(Dispatchers.IO) {
            // The beacon's full location goes through @Url, so it replaces the Retrofit base URL.
            // A 2xx code gives Acknowledged, and a 404, for example, gives Rejected(404). Network
            // exceptions are not caught and reach the caller.
            emitter.sendBeacon(beacon.url.location).let {
                when (it.isSuccessful) {
                    true -> PauseAdsBeaconEmitter.BeaconResult.Acknowledged(it.code())
                    false -> PauseAdsBeaconEmitter.BeaconResult.Rejected(it.code())
                }
            }
        }
    }

    interface BeaconEmitter {
        @GET
        suspend fun sendBeacon(@Url url: String): Response<ResponseBody>
    }
}
