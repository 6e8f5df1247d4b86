/*
 * Serializable sign-in token body, tagged with the provider the token came from.
 */
package com.veltavo.gi.data.auth.model

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

@Serializable
data class SignInChallengeTokenDto(
    val provider: Provider,
    val token: String,
) {
    @Serializable
    enum class Provider {
        @SerialName("signInLink") SignInLink,
        @SerialName("deepLink") DeepLink,
    }

    companion object {
        fun create(provider: Provider, signInToken: String) = SignInChallengeTokenDto(provider, signInToken)
    }
}
