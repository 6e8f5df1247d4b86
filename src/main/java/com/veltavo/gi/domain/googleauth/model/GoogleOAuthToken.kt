package com.veltavo.gi.domain.googleauth.model

import com.veltavo.gi.data.auth.model.GoogleOAuthTokenDto

data class GoogleOAuthToken(val idToken: String)

fun GoogleOAuthToken.toGoogleOAuthTokenDto() = GoogleOAuthTokenDto(provider = "google", idToken = idToken)
