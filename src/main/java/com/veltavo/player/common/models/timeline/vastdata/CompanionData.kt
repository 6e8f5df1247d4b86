package com.veltavo.player.common.models.timeline.vastdata

/** A companion ad shown beside a linear ad. */
data class CompanionData(val type: String?, val companionCreatives: List<CompanionCreative>) {
    /** The companion's provider ([type]) under the name its readers give it, e.g. "brightline". */
    val apiFramework: String?
        get() = type

    val creatives: List<CompanionCreative>
        get() = companionCreatives

    data class CompanionCreative(val imageUrl: String?, val altText: String?) {
        val url: String?
            get() = imageUrl
    }
}
