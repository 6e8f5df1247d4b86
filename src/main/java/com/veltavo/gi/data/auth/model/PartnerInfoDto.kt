/*
 * Serializable partner record whose logo URL is optional and defaults to null.
 */
package com.veltavo.gi.data.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class PartnerInfoDto(
    val id: String,
    val name: String,
    val logoUrl: String? = null,
)
