/*
 * Groups the item counts ahead and behind with a maximum count that may be unset.
 */
package com.veltavo.plus.cms.content.domain.models

data class ContentFeedConfig(
    val itemsAhead: Int,
    val itemsBehind: Int,
    val maxItemCount: ContentFeedMaxItemCount
)
