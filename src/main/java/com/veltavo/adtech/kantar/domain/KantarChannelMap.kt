package com.veltavo.adtech.kantar.domain

/** The channels the Kantar module names by a stream's delineation id, and the stream values used when none matches. */
data class KantarChannelMap(
    val channelMappings: List<KantarChannelMapping>,
    val defaultStreamValueForVod: String?,
    val defaultStreamValueForLiveLinear: String?,
    val defaultStreamValueForLiveEvent: String?,
) {
    /** A channel: its delineation id, its title and the stream value it is measured under. */
    data class KantarChannelMapping(
        val id: String?,
        val epgTitle: String,
        val epgId: String,
    )
}
