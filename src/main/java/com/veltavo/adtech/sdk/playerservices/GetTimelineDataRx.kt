/*
 * Exposes the suspending data loaders of timelines, ad breaks and linear ads as RxJava Singles, so
 * Rx callers receive the loaded data as one emission.
 */
package com.veltavo.adtech.sdk.playerservices

import com.veltavo.player.common.models.timeline.AdBreakRange
import com.veltavo.player.common.models.timeline.LinearAdRange
import com.veltavo.player.common.models.timeline.Timeline
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import com.veltavo.player.common.models.timeline.vastdata.TimelineData
import io.reactivex.Single
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.rx2.rxSingle

fun Timeline.getDataRx(): Single<TimelineData> = asSingle(getData)
fun AdBreakRange.getDataRx(): Single<AdBreakData> = asSingle(getData)
fun LinearAdRange.getDataRx(): Single<LinearAdData> = asSingle(getData)

/**
 * Dispatchers.Unconfined starts the loader on the subscribing thread, and anything the loader
 * throws reaches the subscriber as the Single's error.
 */
private fun <T : Any> asSingle(
    function: suspend () -> T
) = rxSingle(Dispatchers.Unconfined) {
    function()
}
