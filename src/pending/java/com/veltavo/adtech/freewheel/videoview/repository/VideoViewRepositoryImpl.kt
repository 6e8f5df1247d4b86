/*
 * Sends a tracking beacon with an HTTP GET to the beacon's own URL and turns the raw response into
 * a BeaconResult. The Retrofit-built API takes the beacon location, and mapResponse hands each
 * response to BeaconResultMapper.
 */
package com.veltavo.adtech.freewheel.videoview.repository

import com.veltavo.adtech.common.SchedulerProvider
import com.veltavo.adtech.common.network.ApiFactory
import com.veltavo.adtech.freewheel.videoview.domain.Beacon2
import com.veltavo.adtech.freewheel.videoview.module.VideoViewRepository2
import io.reactivex.Single
import okhttp3.ResponseBody
import retrofit2.Response
import retrofit2.http.GET
import retrofit2.http.Url

class VideoViewRepositoryImpl(
  apiFactory: ApiFactory,
  private val schedulerProvider: SchedulerProvider = SchedulerProvider.default
) : VideoViewRepository2 {

  /**
   * Built once per repository instance, so every beacon call reuses the same Retrofit proxy.
   */
  private val videoViewApi: VideoViewApi = apiFactory.retrofit.create(VideoViewApi::class.java)

  /**
   * HTTP error statuses still arrive as a Response and get mapped; only transport failures surface
   * as errors.
   */
  override fun sendBeacon2(beacon: Beacon2): Single<BeaconResult> =
    videoViewApi.sendBeacon(beacon.url.location)
      .J(schedulerProvider.io())
      .A(::mapResponse)

  private fun mapResponse(response: Response<ResponseBody>): BeaconResult {
    return BeaconResultMapper.map(response)
  }

  interface VideoViewApi {
    /**
     * A bare GET with a Url parameter lets each call supply its whole target URL rather than a
     * fixed path.
     */
    @GET
    fun sendBeacon(
      @Url url: String
    ): Single<Response<ResponseBody>>
  }
}
