/*
 * Serializable body that pairs a phone number with its verification code.
 */
package com.veltavo.gi.data.users.model

import kotlinx.serialization.Serializable

@Serializable
data class PhoneProviderDto(
    val phoneNumber: String,
    val verificationCode: String,
)
