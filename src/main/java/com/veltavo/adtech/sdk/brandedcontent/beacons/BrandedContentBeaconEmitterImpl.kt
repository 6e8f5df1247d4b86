/*
 * Sends a branded content beacon as an HTTP GET to the beacon's own location, using a Retrofit
 * service built from the shared factory. It reports any 2xx status as acknowledged and any other
 * status as rejected, carrying the code either way.
 */
package com.veltavo.adtech.sdk.brandedcontent.beacons

import com.veltavo.adtech.common.network.ApiFactory
import com.veltavo.adtech.sdk.brandedcontent.BrandedContentBeacon
import com.veltavo.adtech.sdk.brandedcontent.BrandedContentBeaconEmitter
import com.veltavo.adtech.sdk.brandedcontent.BrandedContentBeaconEmitter.BeaconResult
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

class BrandedContentBeaconEmitterImpl(
    apiFactory: ApiFactory
) : BrandedContentBeaconEmitter {

    private val emitter: BeaconEmitter = apiFactory.retrofit.create(BeaconEmitter::class.java)

    /**
     * The call runs on the IO dispatcher, and exceptions from the network call are not caught
     * here, so they reach the caller.
     */
    override suspend fun emitBeacon(beacon: BrandedContentBeacon): BeaconResult =
        withContext(Dispatchers.IO) {
            val response = emitter.sendBeacon(beacon.url.location)
            if (response.isSuccessful) BeaconResult.Acknowledged(
                response.code()
            ) else BeaconResult.Rejected(response.code())
        }

    interface BeaconEmitter {
        @GET
        suspend fun sendBeacon(@Url url: String): Response<ResponseBody>
    }
}
