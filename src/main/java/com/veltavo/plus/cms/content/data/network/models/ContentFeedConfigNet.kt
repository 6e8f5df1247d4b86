/*
 * Serializable feed config payload; maxItemCount may be omitted and defaults to null.
 */
package com.veltavo.plus.cms.content.data.network.models

import kotlinx.serialization.Serializable as Serializable2

@Serializable2
data class ContentFeedConfigNet(
    val itemsAhead: Int,
    val itemsBehind: Int,
    val maxItemCount: Int? = null
)
