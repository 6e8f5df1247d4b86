package com.veltavo.gi.domain.loginMvpd.model

data class InitiateOAuth(
    val providerId: String,
    val redirectUri: String,
)
