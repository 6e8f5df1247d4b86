package com.veltavo.gi.domain.authtoken.model

import com.veltavo.gi.data.auth.model.AuthTokenDto

/**
 * A token from a social sign-in; [newAccount] is true when the sign-in created the account.
 */
data class SocialAuthToken(
    val token: String,
    val newAccount: Boolean,
)

fun Pair<AuthTokenDto, Boolean>.toSocialAuthToken() = SocialAuthToken(first.data.attributes.token, second)
