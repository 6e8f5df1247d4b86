/*
 * Sends completion beacons once the playhead enters the last 500 ms of a targeted promo and,
 * separately, of its parent promo break. Each check keeps a flag in a BooleanRef owned by the
 * caller. The flag is set when the beacons go out and cleared whenever the playhead is outside the
 * window. So beacons go out once per entry into a window, and the same refs must be passed to
 * every call for that to hold.
 */
package com.veltavo.adtech.sdk.dynamicpromo

import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.ssaibeaconing.domain.Beacon.BeaconEvent
import com.veltavo.player.common.core.TimeUtils
import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.events.PlayerState
import com.veltavo.player.common.models.timeline.PromoBreakRange
import com.veltavo.player.common.models.timeline.TargetedPromoRange
import timber.log.Timber
import kotlin.jvm.internal.Ref

internal class PromoCompleteEventHandler(
    private val isPromoCompleted: Ref.BooleanRef,
    private val isPromoBreakCompleted: Ref.BooleanRef,
    private val plugin: PromoEventBeaconingPlugin
) {
    suspend operator fun invoke(state: PlayerState, event: PlayerEvent) {
        // Both casts throw unless the range is a TargetedPromoRange whose parent is a
        // PromoBreakRange.
        val range = event.range as TargetedPromoRange
        val breakRange = event.range.parent as PromoBreakRange
        val margin = 500L

        // The window is half-open: with end E it spans [E - 500, E). A playhead exactly at E
        // counts as outside and clears the flag.
        val isAtRangeEnd =
            TimeUtils.endTimeMs(range.startTimeMs, range.durationMs) - margin <= state.playhead.streamPlayheadMs &&
                state.playhead.streamPlayheadMs < TimeUtils.endTimeMs(range.startTimeMs, range.durationMs)
        if (!isAtRangeEnd) {
            // Clearing re-arms the flag, so seeking back into the window sends the beacons again.
            isPromoCompleted.element = false
        } else {
            if (!isPromoCompleted.element) {
                isPromoCompleted.element = true
                val data = range.getData()
                Timber.d("Sending Promo Complete beacons: ${data.beacons.completes}")
                data.beacons.completes.forEach { beacon ->
                    plugin.sendBeacon(BeaconEvent(BeaconUrl(beacon)))
                }
            }
        }

        val isAtBreakEnd =
            TimeUtils.endTimeMs(breakRange.startTimeMs, breakRange.durationMs) - margin <= state.playhead.streamPlayheadMs &&
                state.playhead.streamPlayheadMs < TimeUtils.endTimeMs(breakRange.startTimeMs, breakRange.durationMs)

        if (!isAtBreakEnd) {
            isPromoBreakCompleted.element = false
        } else {
            if (!isPromoBreakCompleted.element) {
                isPromoBreakCompleted.element = true
                val data = breakRange.getData()
                Timber.d("Sending Promo Break Complete beacons: ${data.beacons.complete}")
                data.beacons.complete.forEach { beacon ->
                    plugin.sendBeacon(BeaconEvent(BeaconUrl(beacon)))
                }
            }
        }
    }
}
