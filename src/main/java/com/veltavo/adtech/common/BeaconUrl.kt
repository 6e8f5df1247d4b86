package com.veltavo.adtech.common

/**
 * A beacon's target; [location] is the absolute URL a beacon request is sent to.
 */
data class BeaconUrl(val url: String) {
    val location: String
        get() = url
}
