package com.veltavo.adtech.common

/**
 * A beacon's target; [location] is the absolute URL a beacon request is sent to.
 */
data class BeaconUrl(val url: String) {
    val location: String
        get() = url
}

/** The URL the stream's ad server is pinged at while a live stream plays. */
data class PingUrl(val url: String)
