/*
 * Builds a FirstQuartile beacon from a BeaconUrl by delegating invocation to its constructor.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.plugin

import com.veltavo.adtech.common.BeaconUrl
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBeacon.FirstQuartile

internal object FirstQuartileBeaconFactory : (BeaconUrl) -> FirstQuartile by ::FirstQuartile
