package com.veltavo.adtech.verizon.ping.repository

import com.damnhandy.uri.template.UriTemplate
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.common.network.ApiFactory
import com.veltavo.adtech.verizon.ping.domain.PingResult
import com.veltavo.adtech.verizon.ping.module.PingModule.Event.PingEvent
import com.veltavo.adtech.verizon.ping.module.PingRepository
import com.veltavo.adtech.verizon.ping.repository.models.DeserializedPingResponse
import io.reactivex.Single
import io.reactivex.schedulers.Schedulers
import retrofit2.http.GET
import retrofit2.http.Url
import timber.log.Timber

@Suppress("detekt.UnnecessaryApply", "detekt.MaxLineLength")
/**
 * Implementation of the PingRepository interface that delegates to the Retrofit API to send ping events.
 *
 * @param apiFactory The factory to create the Retrofit API.
 */
class PingRepositoryImpl(apiFactory: ApiFactory) : PingRepository {

    interface PingApi {
        @GET
        fun pingUpLynk(@Url url: String): Single<DeserializedPingResponse>
    }

    private val pingApi = apiFactory.retrofit.create(PingApi::class.java)

    /**
     * Sends a ping event to the ping API and maps the response to the core domain [PingResult].
     *
     * @param event The ping event context to use for the ping request.
     *
     * @return A Single that will emit the ping result.
     */
    override fun sendPing(event: PingEvent): Single<PingResult> {
        return requestPing(buildPingUrl(event))
            .map(::mapPingResponse)
            .onErrorReturn { PingResult.Error(it.toString()) }
    }

    /**
     * Sends a ping event to the ping API and maps the response to a seek response relative to the
     * [seekRangeStart], if applicable.
     *
     * @param event The ping event context to use for the ping request.
     * @param seekRangeStart The start of the seek range.
     *
     * @return A Single that will emit the seek result.
     */
    override fun sendSeekPing(
        event: PingEvent,
        seekRangeStart: Duration,
    ): Single<PingResult> {
        return requestPing(buildPingUrl(event))
            .map {
                // The seek result is mapped against event.latestTimeline, the manifest data held
                // by the event when the ping was built.
                mapSeekPingResponse(
                    pingResponse = it,
                    seekRangeStart = seekRangeStart,
                    currentSsaiManifestData = event.latestTimeline,
                )
            }
            .onErrorReturn { PingResult.Error(it.toString()) }
    }

    /**
     * Internal so tests or other code in the module can call it directly.
     */
    internal fun buildPingUrl(event: PingEvent): String {
        val expandedPingUrl = UriTemplate.fromTemplate(event.urlTemplate.template)
            .set("ev", event.type?.type)
            .set("playerTime", event.position.inSeconds())
            .set(
                "ft",
                event.fromTime?.inSeconds()?.toLong(),
            )
            .d()
        // Logs the full expanded URL, including every query value, at debug level.
        Timber.d("Ping Request Url: $expandedPingUrl")
        return expandedPingUrl
    }

    internal fun requestPing(url: String): Single<DeserializedPingResponse> {
        // @Url sends the expanded URL as given, so an absolute URL overrides the Retrofit base
        // URL.
        return pingApi.pingUpLynk(url)
            .subscribeOn(Schedulers.io())
    }
}
