package com.veltavo.player.common.models.timeline.vastdata

/** A companion ad shown beside a linear ad. */
data class CompanionData(val type: String?, val companionCreatives: List<CompanionCreative>) {
    data class CompanionCreative(val imageUrl: String?, val altText: String?)
}
