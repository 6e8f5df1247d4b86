package com.veltavo.adtech.sdk.ssaibeaconing.plugin

import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBreakBeacon

/**
 * Function object wrapping a URL as a SlotImpression break beacon, passable as a (BeaconUrl) ->
 * beacon function.
 */
internal object SlotImpressionFactory : (BeaconUrl) -> LinearAdBreakBeacon.SlotImpression {
    override fun invoke(url: BeaconUrl): LinearAdBreakBeacon.SlotImpression {
        return LinearAdBreakBeacon.SlotImpression(url)
    }
}
