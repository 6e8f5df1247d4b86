/*
 * Serializable password change body in which only newPassword is required, and the other two
 * fields default to null.
 */
package com.veltavo.gi.data.users.model

import kotlinx.serialization.Serializable

@Serializable
data class ChangePasswordDto(
    val currentPassword: String? = null,
    val newPassword: String,
    val passwordResetToken: String? = null,
)
