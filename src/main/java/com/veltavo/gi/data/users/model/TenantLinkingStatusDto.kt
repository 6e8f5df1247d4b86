/*
 * Serializable linking status in which tenant is null when not given.
 */
package com.veltavo.gi.data.users.model

import kotlinx.serialization.Serializable

@Serializable
data class TenantLinkingStatusDto(
    val linked: Boolean,
    val tenant: String? = null,
)
