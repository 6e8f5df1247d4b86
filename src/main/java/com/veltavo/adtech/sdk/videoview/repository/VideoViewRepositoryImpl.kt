/*
 * Sends video-view beacons as HTTP GET requests through a Retrofit client built from the shared
 * factory, and turns each outcome into a VideoViewBeaconResponse instead of throwing.
 */
package com.veltavo.adtech.sdk.videoview.repository

import com.veltavo.adtech.common.network.ApiFactory
import com.veltavo.adtech.freewheel.videoview.domain.Beacon2
import okhttp3.ResponseBody
import retrofit2.HttpException
import retrofit2.Response
import retrofit2.create
import retrofit2.http.GET
import retrofit2.http.Url
import kotlin.coroutines.cancellation.CancellationException

class VideoViewRepositoryImpl(
    apiFactory: ApiFactory
) : VideoViewRepository {

    private val videoViewApi = apiFactory.retrofit.create<VideoViewApi>()

    override suspend fun sendBeacon(beacon: Beacon2): VideoViewBeaconResponse {
        return try {
            // The beacon's URL location is requested as given; a 2xx code counts as success.
            val response = videoViewApi.sendBeacon(beacon.url.location)
            return if (response.isSuccessful) {
                VideoViewBeaconResponse(true, response.code())
            } else {
                VideoViewBeaconResponse(false, response.code())
            }
        } catch (e: HttpException) {
            VideoViewBeaconResponse(false, e.code())
        } catch (e: CancellationException) {
            // Rethrown so coroutine cancellation propagates; this clause must precede the
            // Exception clause, which would otherwise catch it.
            throw e
        } catch (e: Exception) {
            // -1 marks a failure that has no HTTP status, paired with its cause.
            VideoViewBeaconResponse(false, -1, e)
        }
    }

    interface VideoViewApi {
        @GET
        suspend fun sendBeacon(
            @Url url: String,
        ): Response<ResponseBody>
    }
}
