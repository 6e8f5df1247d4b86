package com.veltavo.gi.domain.signinotp.tasks.model

import com.veltavo.gi.data.auth.model.LoginOtpDto
import com.veltavo.gi.domain.auth.model.AuthProviders

/**
 * A one-time password typed for [user]; [force] signs in through account verification.
 */
data class SignInOtpRequest(
    val user: String,
    val oneTimePassword: String,
    val transport: String = "sms",
    val force: Boolean = false,
)

fun SignInOtpRequest.toLoginOtpDto() =
    LoginOtpDto.create(transport, user, oneTimePassword, (if (transport == "email") AuthProviders.EmailOtp else AuthProviders.PhoneOtp).identifier, force)
