/*
 * Turns active range changes into BrightLine show or hide events, handling one change at a time in
 * arrival order. For a linear ad range, it fetches the ad's data and its parent break's data
 * together, then looks for a companion whose framework is a BrightLine one.
 */
package com.veltavo.adtech.sdk.brightline.observables

import com.veltavo.adtech.sdk.brightline.observables.models.BrightLineAdEvent
import com.veltavo.adtech.sdk.playerservices.getDataRx
import com.veltavo.player.common.events.PlayerEvents2
import com.veltavo.player.common.models.timeline.LinearAdRange

import io.reactivex.Observable
import io.reactivex.Single

internal fun buildBrightLineAdEventObservable(playerEvents: PlayerEvents2): Observable<BrightLineAdEvent> {
    return playerEvents.activeRangeChangeObservable
        .concatMapSingle { activeRangeChangeEvent ->
            val range = activeRangeChangeEvent.range
            if (range is LinearAdRange) {
                val linearAdRangeSingleRx = range.getDataRx()
                val adBreakRangeSingleRx = range.parent.getDataRx()

                // Both fetches must succeed, because an error in either one errors the whole
                // stream.
                Single.zip(linearAdRangeSingleRx, adBreakRangeSingleRx,
                    { data, dataParent -> Pair(data, dataParent) }).map { (data, dataParent) ->
                    // Show the first companion served by a BrightLine framework, otherwise hide the ad.
                    val creative = data.companions
                        ?.firstOrNull { BrightLineAdProvider.values().any { provider: BrightLineAdProvider -> provider.value == it.apiFramework } }
                        ?.run {
                            // Only the first creative of the first matching companion is tried. If
                            // that creative has no URL, the result is HideAd; a later companion is
                            // not tried.
                            creatives.firstOrNull()?.url?.let { BrightLineAdEvent.ShowAd(apiFramework.orEmpty(), it, range.toString(), range.parent, range.endTimeMs, range.startTimeMs, range.linearAdIndex, data, dataParent) }
                        }

                    if (creative != null) {
                        creative
                    } else {
                        BrightLineAdEvent.HideAd
                    }
                }
            } else {
                // Any range that is not a linear ad hides the ad.
                Single.just(BrightLineAdEvent.HideAd)
            }
        }
}
