package com.veltavo.adtech.sdk.ssaibeaconing.plugin

import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBeacon

/**
 * Function object wrapping a URL as a ClickTracking beacon, usable wherever a (BeaconUrl) -> beacon
 * function is expected.
 */
internal object ClickTrackingFactory : (BeaconUrl) -> LinearAdBeacon.ClickTracking {
    override fun invoke(url: BeaconUrl): LinearAdBeacon.ClickTracking {
        return LinearAdBeacon.ClickTracking(url)
    }
}
