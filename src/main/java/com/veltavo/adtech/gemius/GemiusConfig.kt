package com.veltavo.adtech.gemius

/**
 * What the Gemius measurement is set up with: the app's Gemius id, the hit collector it reports
 * to, and the player's name when known.
 */
interface GemiusConfig {
    val applicationId: String
    val baseUrl: String
    val playerId: String?
}
