package com.veltavo.adtech.sdk.ssaibeaconing.plugin

import com.veltavo.adtech.common.Http
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBreakBeacon

/**
 * Function object wrapping a URL as a SlotComplete break beacon, passable as a (Http.Url) ->
 * beacon function.
 */
internal object SlotCompleteFactory : (Http.Url) -> LinearAdBreakBeacon.SlotComplete {
    override fun invoke(url: Http.Url): LinearAdBreakBeacon.SlotComplete {
        return LinearAdBreakBeacon.SlotComplete(url)
    }
}
