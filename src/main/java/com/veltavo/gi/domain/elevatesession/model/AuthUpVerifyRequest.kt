/*
 * Credentials that answer an auth-up: either a username and password, or a one-time password with
 * the destination it was sent to.
 */
package com.veltavo.gi.domain.elevatesession.model

import com.veltavo.gi.data.users.model.AuthUpVerifyRequestDto

sealed class AuthUpVerifyRequest {
    data class Password(val username: String, val password: String) : AuthUpVerifyRequest()

    data class OneTimePassword(val destination: String, val code: String) : AuthUpVerifyRequest()
}

/**
 * The when is exhaustive over the sealed class, so a new case needs a branch here too.
 */
fun AuthUpVerifyRequest.toAuthUpVerifyRequestDto() = AuthUpVerifyRequestDto(
    when (this) {
        is AuthUpVerifyRequest.Password -> AuthUpVerifyRequestDto.Credentials.UsernameAndPassword(username, password)
        is AuthUpVerifyRequest.OneTimePassword -> AuthUpVerifyRequestDto.Credentials.OneTimePassword(destination, code)
    }
)
