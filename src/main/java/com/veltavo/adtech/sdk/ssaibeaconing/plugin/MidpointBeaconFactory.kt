/*
 * Turns a BeaconUrl into a Midpoint beacon by delegating to its constructor.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.plugin

import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBeacon.Midpoint

internal object MidpointBeaconFactory : (BeaconUrl) -> Midpoint by ::Midpoint
