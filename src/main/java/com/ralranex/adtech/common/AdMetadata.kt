package com.ralranex.adtech.common

/**
 * What the SDK knows of one ad from the stream's ad data: its id, the impression URLs, the creative(s), where the
 * ad came from, and the vendor extensions it carried.
 */
data class AdMetadata(
    val id: String,
    val impressions: List<String> = emptyList(),
    val creative: String? = null,
    val creatives: List<String> = emptyList(),
    val adSource: String? = null,
    val adobeExtension: String? = null,
    val fourAidExtension: String? = null,
)
