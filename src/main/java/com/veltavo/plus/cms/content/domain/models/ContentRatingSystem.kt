/*
 * Wraps a rating system name as a single string value.
 */
package com.veltavo.plus.cms.content.domain.models

data class ContentRatingSystem(
    val system: String
)
