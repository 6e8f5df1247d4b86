/*
 * Groups the sign-in and registration outcomes: success carries the authentication method,
 * cancellation carries nothing.
 */
package com.veltavo.gi.api

import com.veltavo.gi.api.ui.AuthenticationMethod

/**
 * The results the identity screens hand back to the host.
 */
object UserInterface {
    sealed class SignInResult {
        /**
         * The method's newAccount tells whether this sign-in created the account.
         */
        data class UserSignedIn(val authenticationMethod: AuthenticationMethod) : SignInResult()

        data object UserCancelled : SignInResult()
    }

    sealed class RegistrationResult {
        data class UserRegistered(val authenticationMethod: AuthenticationMethod) : RegistrationResult()

        data object UserCancelled : RegistrationResult()
    }
}
