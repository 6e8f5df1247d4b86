package com.veltavo.adtech.common.network

/**
 * Supplies the base URL and user agent that NetworkService hands to ApiFactory.
 */
interface NetworkServiceConfig {
  val baseUrl: String
  val userAgent: String
}
