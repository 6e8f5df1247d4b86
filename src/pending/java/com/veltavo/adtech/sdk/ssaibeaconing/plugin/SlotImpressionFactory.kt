package com.veltavo.adtech.sdk.ssaibeaconing.plugin

import com.veltavo.adtech.common.Http
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBreakBeacon

/**
 * Function object wrapping a URL as a SlotImpression break beacon, passable as a (Http.Url) ->
 * beacon function.
 */
internal object SlotImpressionFactory : (Http.Url) -> LinearAdBreakBeacon.SlotImpression {
    override fun invoke(url: Http.Url): LinearAdBreakBeacon.SlotImpression {
        return LinearAdBreakBeacon.SlotImpression(url)
    }
}
