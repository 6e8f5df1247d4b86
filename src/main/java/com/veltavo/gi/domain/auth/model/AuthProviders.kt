package com.veltavo.gi.domain.auth.model

/**
 * The ways an account can sign in: [value] is the provider name the API uses, [identifier] the
 * authentication type sent with one-time passwords.
 */
enum class AuthProviders(val value: String, val identifier: String) {
    Email("email", "password"),
    EmailOtp("email", "emailOtp"),
    PhoneOtp("phone", "otp"),
}
