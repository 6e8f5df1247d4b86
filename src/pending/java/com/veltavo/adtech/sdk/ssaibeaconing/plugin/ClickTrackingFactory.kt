package com.veltavo.adtech.sdk.ssaibeaconing.plugin

import com.veltavo.adtech.common.Http
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBeacon

/**
 * Function object wrapping a URL as a ClickTracking beacon, usable wherever a (Http.Url) -> beacon
 * function is expected.
 */
internal object ClickTrackingFactory : (Http.Url) -> LinearAdBeacon.ClickTracking {
    override fun invoke(url: Http.Url): LinearAdBeacon.ClickTracking {
        return LinearAdBeacon.ClickTracking(url)
    }
}
