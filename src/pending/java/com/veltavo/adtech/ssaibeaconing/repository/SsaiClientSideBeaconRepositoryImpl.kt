/*
 * Sends ad beacons as bare GET requests through a Retrofit service built from the shared
 * ApiFactory, subscribing on the io scheduler. Every outcome, whether an HTTP response or a thrown
 * error, becomes a Result value, so callers branch on Received or Failed instead of handling
 * stream errors.
 */
package com.veltavo.adtech.ssaibeaconing.repository

import com.veltavo.adtech.common.SchedulerProvider
import com.veltavo.adtech.common.network.ApiFactory
import com.veltavo.adtech.core.models.Beacon2
import com.veltavo.adtech.ssaibeaconing.module.SsaiBeaconRepository
import com.veltavo.adtech.ssaibeaconing.module.SsaiBeaconRepository.Result
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

class SsaiClientSideBeaconRepositoryImpl(
    apiFactory: ApiFactory,
    private val schedulerProvider: SchedulerProvider = SchedulerProvider.default,
) : SsaiBeaconRepository {

    interface ClientSideBeaconApi {

        @GET
        fun sendBeacon(@Url url: String): Single<Response<ResponseBody?>>
    }

    private val beaconApi = apiFactory.retrofit.create(ClientSideBeaconApi::class.java)

    override fun sendBeacon(beacon: Beacon2): Single<Result> {
        // @Url takes the full beacon location, so an absolute URL overrides the Retrofit base URL.
        return beaconApi.sendBeacon(beacon.url.location)
            .subscribeOn(schedulerProvider.io())
            .map(::parseBeaconResponse)
            .cast(Result::class.java)
            .onErrorReturn(::beaconErrorResult)
    }

    companion object {
        private fun parseBeaconResponse(response: Response<ResponseBody?>) =
            Result.Received(
                successful = response.isSuccessful,
                status = response.code(),
                body = response.body()?.string(),
            )

        private fun beaconErrorResult(throwable: Throwable): Result = Result.Failed(throwable)
    }
}
