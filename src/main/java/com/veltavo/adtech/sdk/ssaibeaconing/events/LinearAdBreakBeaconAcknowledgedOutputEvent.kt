/*
 * Acknowledged-beacon event whose beacon property is narrowed to a linear ad break beacon.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.events

import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBreakBeacon

interface LinearAdBreakBeaconAcknowledgedOutputEvent : SsaiBeaconAcknowledgedOutputEvent {
    val beacon: LinearAdBreakBeacon
}
