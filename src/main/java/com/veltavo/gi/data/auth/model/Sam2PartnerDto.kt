/*
 * Serializable partner entry whose highPriority flag is false when the reply leaves it out.
 */
package com.veltavo.gi.data.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class Sam2PartnerDto(
    val id: String,
    val name: String,
    val highPriority: Boolean = false,
)
