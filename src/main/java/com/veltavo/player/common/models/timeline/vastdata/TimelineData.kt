package com.veltavo.player.common.models.timeline.vastdata

/** What the stream's ad response says of the whole timeline, besides its linear ad breaks. */
interface TimelineData {
    val nonLinearBreakData: List<NonLinearBreakData>
    val nonLinearAdData: List<NonLinearAdData>
    val emptyAdBreaks: List<EmptyAdBreak>
    val streamProviderSessionId: String?
    val videoViewUrls: List<String>?

    companion object {
        val empty: TimelineData = object : TimelineData {
            override val nonLinearBreakData: List<NonLinearBreakData> = emptyList()
            override val nonLinearAdData: List<NonLinearAdData> = emptyList()
            override val emptyAdBreaks: List<EmptyAdBreak> = emptyList()
            override val streamProviderSessionId: String? = null
            override val videoViewUrls: List<String>? = null
        }
    }
}

/** An ad break with no linear ads, at [position]: only its break beacons fire. */
data class EmptyAdBreak(val position: Long, val adBreakData: AdBreakData)

/** An ad break whose ads come from their own manifest, played over the content. */
data class NonLinearBreakData(
    val adBreakData: AdBreakData,
    val adBreakDuration: Long,
    val adsData: List<LinearAdData>,
    val manifestData: ManifestData,
) {
    val adBreak: AdBreakData
        get() = adBreakData

    val linearAds: List<LinearAdData>
        get() = adsData

    val durationMs: Long
        get() = adBreakDuration

    val manifest: ManifestData
        get() = manifestData

    data class ManifestData(val url: String?, val type: String?)
}
