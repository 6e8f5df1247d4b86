/*
 * Models a decoded response holding a timeline of d1 entries plus vendor attributes; every
 * property has a default, so kotlinx.serialization decoding accepts input that omits any key.
 */
package com.veltavo.adtech.sdk.wisteria.models

import com.veltavo.adtech.verizon.ping.repository.vendormodels.DeserializedAd
import com.veltavo.adtech.verizon.ping.repository.vendormodels.DeserializedAdBreak
import com.ralranex.gmss.models.d1
import kotlinx.serialization.Serializable

@Serializable
class WisteriaResponse(
    val forecastTimeline: List<d1> = emptyList(),
    val vendorAttributes: VendorAttributes = VendorAttributes()
) {

    /**
     * Absent optional URLs and views decode as null, while absent breaks or ads decode as empty
     * lists.
     */
    @Serializable
    data class VendorAttributes(
        val sessionId: String = "",
        val interstitialURL: String? = null,
        val videoView: List<String>? = null,
        val pingUrl: String? = null,
        val breaks: List<DeserializedAdBreak> = emptyList(),
        val nonLinearAds: List<DeserializedAd> = emptyList()
    )
}
