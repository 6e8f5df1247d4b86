package com.veltavo.gi.data.users.model

/**
 * The three ways a password is changed: set for the first time, replaced knowing the current one,
 * or reset with a token from a reset link.
 */
sealed class ChangePasswordRequest {
    abstract val newPassword: String

    data class SetPassword(override val newPassword: String) : ChangePasswordRequest()

    data class PasswordPair(val currentPassword: String, override val newPassword: String) : ChangePasswordRequest()

    data class PasswordResetToken(val passwordResetToken: String, override val newPassword: String) : ChangePasswordRequest()
}
