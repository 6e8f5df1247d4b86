/*
 * Converts a deserialized Wisteria response into the core AdTechTimeline. Ad breaks are mapped
 * first and chapters are built from the forecast timeline. Both lists are passed into every
 * timeline entry and also stored on the result, so the entries and the top-level breaks and
 * chapters share the same mapped objects.
 */
package com.veltavo.adtech.sdk.wisteria.services

import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.common.PingUrl
import com.veltavo.adtech.core.models.AdTechTimeline
import com.veltavo.adtech.sdk.gps.services.buildChaptersFromDeserializedEntries
import com.veltavo.adtech.sdk.gps.services.buildTimelineEntry
import com.veltavo.adtech.sdk.wisteria.models.WisteriaResponse
import com.veltavo.adtech.verizon.ping.repository.vendormodels.VendorModelMapper

fun mapWisteriaResponseToCoreDomainPlaybackResponse(rawResponse: WisteriaResponse): AdTechTimeline {
    val breakMapper = VendorModelMapper()
    val breaks =
        rawResponse.vendorAttributes.breaks.map {
            breakMapper.mapAdBreak(it)
        }
    val chapters =
        buildChaptersFromDeserializedEntries(
            rawResponse.forecastTimeline,
        )
    val nonLinearAdMapper = VendorModelMapper()
    val nonLinearAd =
        rawResponse.vendorAttributes.nonLinearAds
            .firstOrNull()
            ?.let {
                nonLinearAdMapper.mapNonLinearAd(it)
            }

    return AdTechTimeline(
        timeline =
            rawResponse.forecastTimeline.mapNotNull {
                buildTimelineEntry(
                    raw = it,
                    adBreaks = breaks,
                    chapters = chapters,
                )
            },
        sessionId = rawResponse.vendorAttributes.sessionId,
        activityBeaconUrl =
            rawResponse.vendorAttributes.interstitialURL?.let {
                BeaconUrl(url = it)
            },
        videoViewId = rawResponse.vendorAttributes.videoView,
        pingUrl =
            rawResponse.vendorAttributes.pingUrl?.let {
                PingUrl(url = it)
            },
        breaks = breaks,
        chapters = chapters,
        nonLinearAd = nonLinearAd,
    )
}
