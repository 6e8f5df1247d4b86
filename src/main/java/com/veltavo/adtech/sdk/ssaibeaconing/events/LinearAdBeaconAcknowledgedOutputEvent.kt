/*
 * Acknowledged-beacon event whose beacon property is narrowed to a linear ad beacon.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.events

import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBeacon

interface LinearAdBeaconAcknowledgedOutputEvent : SsaiBeaconAcknowledgedOutputEvent {
    val beacon: LinearAdBeacon
}
