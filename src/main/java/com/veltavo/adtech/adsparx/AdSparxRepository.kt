package com.veltavo.adtech.adsparx

import com.veltavo.adtech.adsparx.models.AdSparxLiveOutOfBandResponse
import com.veltavo.adtech.common.BeaconUrl
import io.reactivex.Single

/** Fetches a live stream's ad metadata from where its timed metadata points. */
interface AdSparxRepository {
    fun fetchLiveAdMetadata(url: BeaconUrl): Single<AdSparxLiveOutOfBandResponse>
}
