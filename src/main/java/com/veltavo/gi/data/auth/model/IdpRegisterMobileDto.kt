package com.veltavo.gi.data.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class IdpRegisterMobileDto(
    val phoneNumber: String,
    val verificationCode: String,
    val firstName: String? = null,
    val lastName: String? = null,
) {
    companion object {
        fun create(phoneNumber: String, oneTimePassword: String, firstName: String?, lastName: String?) =
            IdpRegisterMobileDto(phoneNumber, oneTimePassword, firstName?.takeIf { it.isNotBlank() }, lastName?.takeIf { it.isNotBlank() })
    }
}
