package com.veltavo.adtech.sdk.ssaibeaconing.plugin

import com.veltavo.adtech.common.Http
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBeacon.ThirdQuartile

/**
 * Invoking this constructs a ThirdQuartile beacon from the given URL.
 */
internal object ThirdQuartileBeaconFactory : (Http.Url) -> ThirdQuartile by ::ThirdQuartile
