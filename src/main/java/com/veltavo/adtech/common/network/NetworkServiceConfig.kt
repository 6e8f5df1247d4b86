package com.veltavo.adtech.common.network

/**
 * Supplies the base URL and user agent that NetworkService hands to ApiFactory.
 */
interface NetworkServiceConfig {
  /** Every request the SDK sends carries its absolute URL; this base is the one Retrofit requires. */
  val baseUrl: String
    get() = "http://localhost/"
  val userAgent: String
}
