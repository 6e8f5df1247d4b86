package com.veltavo.adtech.gemius

/** Sends Gemius hits to the hit collector. */
interface GemiusAdapter {
    suspend fun sendHit2(hit: GemiusHit)
}
