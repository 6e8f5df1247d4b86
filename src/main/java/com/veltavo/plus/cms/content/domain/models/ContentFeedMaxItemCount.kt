/*
 * Expresses a maximum item count as either a fixed limit or Unset.
 */
package com.veltavo.plus.cms.content.domain.models

sealed interface ContentFeedMaxItemCount {
    data class Limited(val count: Int) : ContentFeedMaxItemCount
    data object Unset : ContentFeedMaxItemCount
}
