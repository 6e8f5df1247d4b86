package com.veltavo.adtech.sdk.ssaibeaconing.plugin

import com.veltavo.adtech.common.Http
import com.veltavo.adtech.sdk.ssaibeaconing.domain.LinearAdBeacon.Impression

/**
 * Invoking this calls the Impression constructor with the given URL.
 */
internal object ImpressionBeaconFactory : (Http.Url) -> Impression by ::Impression
