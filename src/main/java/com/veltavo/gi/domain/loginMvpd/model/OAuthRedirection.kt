package com.veltavo.gi.domain.loginMvpd.model

import com.veltavo.gi.data.auth.model.OAuthRedirectionDto

data class OAuthRedirection(val url: String)

fun OAuthRedirectionDto.toOAuthRedirection() = OAuthRedirection(redirectUrl)
