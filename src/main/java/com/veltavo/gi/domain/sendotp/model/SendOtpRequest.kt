package com.veltavo.gi.domain.sendotp.model

import com.veltavo.gi.data.auth.model.SendOtpDto
import com.veltavo.gi.data.metrics.model.MetricEvent

/**
 * A request to send a one-time password to [phoneNumber] by [channel]. [force] asks for the
 * account-verification send.
 */
data class SendOtpRequest(
    val phoneNumber: String,
    val channel: Channel,
    val sendOtpFlow: SendOtpFlow,
    val screenName: MetricEvent.ScreenName,
    val force: Boolean = false,
) {
    val user: String get() = phoneNumber
    val transport: String get() = channel.value

    enum class Channel(val value: String) { Sms("sms"), Email("email") }

    enum class SendOtpFlow(val value: String) { SignIn("signIn"), Registration("registration"), AddPhone("addPhone") }
}

fun SendOtpRequest.toSendOtpDto() = SendOtpDto(user, transport, sendOtpFlow.value, force)
