package com.veltavo.adtech.sdk.ssaibeaconing.plugin

import com.veltavo.adtech.common.Http
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBeacon.Midpoint

/**
 * Each call passes the URL straight to the Midpoint constructor.
 */
internal object MidpointBeaconFactory : (Http.Url) -> Midpoint by ::Midpoint
