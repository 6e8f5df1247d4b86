package com.veltavo.adtech.verizon.ping.repository

import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.core.models.AdTechTimeline
import com.veltavo.adtech.verizon.ping.domain.PingResult
import com.veltavo.adtech.verizon.ping.repository.models.DeserializedPingResponse
import com.veltavo.adtech.verizon.ping.repository.vendormodels.VendorModelMapper

/** A next time of -1 is the ad server's way to say "stop pinging", with its error if it gives one. */
fun mapPingResponse(pingResponse: DeserializedPingResponse): PingResult =
    if (pingResponse.nextTime == -1.0) {
        PingResult.Error(pingResponse.error ?: "Verizon Ping API returned -1.0")
    } else {
        PingResult.Success(
            Duration.fromSeconds(pingResponse.nextTime),
            pingResponse.ads?.breaks.orEmpty().map(VendorModelMapper()::mapAdBreak),
        )
    }

/** As [mapPingResponse], keeping only the breaks from [seekRangeStart] on that [currentSsaiManifestData] lacks. */
fun mapSeekPingResponse(
    pingResponse: DeserializedPingResponse,
    seekRangeStart: Duration,
    currentSsaiManifestData: AdTechTimeline,
): PingResult = when (val result = mapPingResponse(pingResponse)) {
    is PingResult.Success -> result.copy(
        adBreaks = result.adBreaks.filter { adBreak ->
            adBreak.timeOffset.toDuration() >= seekRangeStart &&
                currentSsaiManifestData.adBreaks.none { it.breakId == adBreak.breakId }
        },
    )
    is PingResult.Error -> result
}
