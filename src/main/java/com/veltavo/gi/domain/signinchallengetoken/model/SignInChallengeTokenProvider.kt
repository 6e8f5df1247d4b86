/*
 * The two sources a sign-in challenge token can come from, each mapped one to one to the DTO's
 * provider.
 */
package com.veltavo.gi.domain.signinchallengetoken.model

import com.veltavo.gi.data.auth.model.SignInChallengeTokenDto

enum class SignInChallengeTokenProvider {
    SignInLink, DeepLink;

    fun toDto() = when (this) {
        SignInLink -> SignInChallengeTokenDto.Provider.SignInLink
        DeepLink -> SignInChallengeTokenDto.Provider.DeepLink
    }
}
