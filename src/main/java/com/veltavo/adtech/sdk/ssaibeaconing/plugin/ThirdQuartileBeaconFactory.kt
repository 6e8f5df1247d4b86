/*
 * Builds a ThirdQuartile beacon from a BeaconUrl by delegating invocation to its constructor.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.plugin

import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBeacon.ThirdQuartile

internal object ThirdQuartileBeaconFactory : (BeaconUrl) -> ThirdQuartile by ::ThirdQuartile
