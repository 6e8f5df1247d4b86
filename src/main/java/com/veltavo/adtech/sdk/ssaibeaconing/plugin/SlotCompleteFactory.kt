package com.veltavo.adtech.sdk.ssaibeaconing.plugin

import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBreakBeacon

/**
 * Function object wrapping a URL as a SlotComplete break beacon, passable as a (BeaconUrl) ->
 * beacon function.
 */
internal object SlotCompleteFactory : (BeaconUrl) -> LinearAdBreakBeacon.SlotComplete {
    override fun invoke(url: BeaconUrl): LinearAdBreakBeacon.SlotComplete {
        return LinearAdBreakBeacon.SlotComplete(url)
    }
}
