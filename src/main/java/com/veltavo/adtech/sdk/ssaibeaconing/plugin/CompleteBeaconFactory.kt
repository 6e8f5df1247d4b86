/*
 * Turns a BeaconUrl into a Complete beacon by delegating to its constructor.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.plugin

import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBeacon.Complete

internal object CompleteBeaconFactory : (BeaconUrl) -> Complete by ::Complete
