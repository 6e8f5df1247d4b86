/*
 * Serializable user record in which only id is required; the rest default to null, false or an
 * empty list.
 */
package com.veltavo.gi.data.users.model

import kotlinx.serialization.Serializable

@Serializable
data class IdpUserInfoDto(
    val id: String,
    val email: String? = null,
    val phoneNumber: String? = null,
    val emailVerified: Boolean = false,
    val providers: List<String> = emptyList(),
)
