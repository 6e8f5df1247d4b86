package com.veltavo.gi.domain.common.model

import kotlinx.serialization.Serializable

/**
 * A link shown in the UI: its label key and the address it opens.
 */
@Serializable
data class UrlLinkData(
    val label: String,
    val url: String,
)
