/*
 * Serializable body to register an account and link it to a tenant.
 */
package com.veltavo.gi.data.users.model

import kotlinx.serialization.Serializable

@Serializable
data class RegisterAndLinkDto(
    val username: String,
    val password: String,
    val tenant: String,
)
