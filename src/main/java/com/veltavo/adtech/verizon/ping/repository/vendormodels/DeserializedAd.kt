package com.veltavo.adtech.verizon.ping.repository.vendormodels

import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

/**
 * An ad as the SSAI vendor's response lists it: its ids, place and length in seconds, kind, VAST tracking URLs by
 * event name, and for a non-linear ad its image.
 */
@Serializable
data class DeserializedAd(
    @JsonNames("id")
    val adId: String,
    val creativeId: String? = null,
    val title: String? = null,
    val timeOffset: Double = 0.0,
    val duration: Double = 0.0,
    val type: String? = null,
    val clickThrough: String? = null,
    val events: Map<String, List<String>> = emptyMap(),
    val imageUrl: String? = null,
    val creativeType: String? = null,
)
