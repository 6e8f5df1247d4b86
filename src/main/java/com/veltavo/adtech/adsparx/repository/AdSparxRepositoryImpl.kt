/*
 * Fetches live out-of-band ad metadata from a beacon's URL through a Retrofit GET, building the
 * service lazily and subscribing on the IO scheduler.
 */
package com.veltavo.adtech.adsparx.repository

import com.veltavo.adtech.adsparx.AdSparxRepository
import com.veltavo.adtech.adsparx.models.AdSparxLiveOutOfBandResponse
import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.common.SchedulerProvider
import com.veltavo.adtech.common.network.ApiFactory
import io.reactivex.Single
import retrofit2.http.GET
import retrofit2.http.Url
import timber.log.Timber

internal class AdSparxRepositoryImpl(
    apiFactory: ApiFactory,
    private val schedulerProvider: SchedulerProvider = SchedulerProvider.default
) : AdSparxRepository {

    /**
     * Lazy, so the Retrofit service is built only when the first fetch runs.
     */
    private val apiLazy = lazy {
        apiFactory.retrofit.create(AdSparxApi::class.java)
    }

    private val api by apiLazy

    override fun fetchLiveAdMetadata(url: BeaconUrl): Single<AdSparxLiveOutOfBandResponse> {
        Timber.d("Request out-of-band AdSparx metadata for ${url.location}")

        return api.requestLiveAdMetadata(url.location)
            .subscribeOn(schedulerProvider.io())
    }

    interface AdSparxApi {
        @GET
        fun requestLiveAdMetadata(
            @Url url: String
        ): Single<AdSparxLiveOutOfBandResponse>
    }
}
