/*
 * Models the tracking beacons a pause ad fires, split into slot-level and ad-level events, each
 * holding the BeaconUrl that the emitter requests.
 */
package com.veltavo.adtech.sdk.pauseads.domain

import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.core.models.Beacon2

sealed class PauseAdBeacon : Beacon2 {
    sealed class Slot : PauseAdBeacon() {
        data class SlotImpression(override val url: BeaconUrl) : Slot()
        data class SlotComplete(override val url: BeaconUrl) : Slot()
    }

    sealed class Ad : PauseAdBeacon() {
        data class Impression(override val url: BeaconUrl) : Ad()
        data class Complete(override val url: BeaconUrl) : Ad()
    }
}
