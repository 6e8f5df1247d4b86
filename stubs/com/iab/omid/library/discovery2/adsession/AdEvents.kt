// Stands in for the IAB Open Measurement SDK's ad events (partner build, obfuscated member names): loaded and
// impression, recorded on their ad session.
package com.iab.omid.library.discovery2.adsession

import com.iab.omid.library.discovery2.adsession.media.VastProperties

class AdEvents private constructor(private val adSession: AdSession) {

    fun loaded(properties: VastProperties) {
        adSession.record("loaded:${properties.position}")
    }

    /** Impression occurred. */
    fun b() {
        adSession.record("impression")
    }

    companion object {
        @JvmStatic
        fun createAdEvents(adSession: AdSession?): AdEvents = AdEvents(requireNotNull(adSession))
    }
}
