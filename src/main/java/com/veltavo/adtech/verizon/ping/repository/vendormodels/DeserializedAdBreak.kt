/*
 * Models one vendor ad break decoded with kotlinx.serialization: its ads, timing, tracking URL
 * lists, and enum-coded position and type. The break id is read from "breakId" or from the
 * alternative key "id". Events and type fall back to defaults when their keys are absent.
 */
package com.veltavo.adtech.verizon.ping.repository.vendormodels

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable
import kotlinx.serialization.json.JsonNames

@Serializable
data class DeserializedAdBreak (
    val ads: List<DeserializedAd>,
    @JsonNames("id")
    val breakId: String,
    val duration: Double,
    val events: Events = Events(),
    val position: AdBreakPosition,
    val timeOffset: Double,
    val type: AdBreakType? = null,
) {
    /**
     * Each tracking URL list stays null when its key is missing, so a break with no events object
     * gets all nulls.
     */
    @Serializable
    data class Events(
        val impressions: List<String>? = null,
        val complete: List<String>? = null,
        val resumes: List<String>? = null,
        val pauses: List<String>? = null,
        val skips: List<String>? = null,
    )

    /**
     * Decoding maps the lowercase JSON strings to constants through SerialName, and an unlisted
     * string fails under default Json settings.
     */
    @Serializable
    enum class AdBreakPosition(val position: String) {
        @SerialName("preroll")
        PREROLL("preroll"),
        @SerialName("midroll")
        MIDROLL("midroll"),
        @SerialName("postroll")
        POSTROLL("postroll"),
        @SerialName("pause")
        PAUSE("pause"),
        @SerialName("overlay")
        OVERLAY("overlay")
    }

    @Serializable
    enum class AdBreakType(val type: String) {
        @SerialName("linear")
        LINEAR("linear"),
        @SerialName("nonlinear")
        NON_LINEAR("nonlinear")
    }
}
