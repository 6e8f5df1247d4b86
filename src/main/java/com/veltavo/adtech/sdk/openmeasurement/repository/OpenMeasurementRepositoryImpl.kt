/*
 * Fetches the omid.js script through a Retrofit interface built from the shared ApiFactory,
 * returning its text as a Single.
 */
package com.veltavo.adtech.sdk.openmeasurement.repository

import com.veltavo.adtech.common.SchedulerProvider
import com.veltavo.adtech.common.network.ApiFactory
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

internal class OpenMeasurementRepositoryImpl constructor(
    apiFactory: ApiFactory,
    private val schedulerProvider: SchedulerProvider = SchedulerProvider.default,
) : OpenMeasurementRepository {

    private val openMeasurementApi: OpenMeasurementApi = apiFactory.retrofit.create(OpenMeasurementApi::class.java)

    /**
     * The request runs on the io scheduler, and the Single emits null when Retrofit gives no body,
     * as it does for unsuccessful responses.
     */
    override fun getOmidJs(url: String) =
        openMeasurementApi
            .getOmidJs(url)
            .subscribeOn(schedulerProvider.io())
            .map { response -> response.body()?.string() }

    internal interface OpenMeasurementApi {
        @GET
        fun getOmidJs(@Url url: String): Single<Response<ResponseBody>>
    }
}
