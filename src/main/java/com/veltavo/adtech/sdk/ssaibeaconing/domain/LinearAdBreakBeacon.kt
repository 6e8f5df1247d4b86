/*
 * Models beacons tied to a whole ad break rather than a single ad: the slot impression and slot
 * completion.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.domain

import com.veltavo.adtech.common.BeaconUrl

sealed class LinearAdBreakBeacon : SsaiBeacon() {

    data class SlotComplete(override val url: BeaconUrl) : LinearAdBreakBeacon()
    data class SlotImpression(override val url: BeaconUrl) : LinearAdBreakBeacon()
}
