package com.veltavo.gi.api.ui

/**
 * How the user signed in; [newAccount] is true when the sign-in created the account.
 */
sealed class AuthenticationMethod {
    abstract val newAccount: Boolean

    data class Password(override val newAccount: Boolean) : AuthenticationMethod()

    data class EmailOtp(override val newAccount: Boolean) : AuthenticationMethod()

    data class PhoneNumber(override val newAccount: Boolean) : AuthenticationMethod()
}
