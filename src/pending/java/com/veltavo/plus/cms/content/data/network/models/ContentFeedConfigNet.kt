package com.veltavo.plus.cms.content.data.network.models

import unnamed.Serializable2

/**
 * itemsAhead and itemsBehind have no defaults, so both must be present. maxItemCount may be
 * omitted.
 */
@Serializable2
data class ContentFeedConfigNet(
    val itemsAhead: Int,
    val itemsBehind: Int,
    val maxItemCount: Int? = null
)
