/*
 * Serializable phone-number registration body in which the names and the consent list are optional
 * and default to null.
 */
package com.veltavo.gi.data.auth.model

import kotlinx.serialization.Serializable

@Serializable
data class IdpRegisterMobileDto(
    val phoneNumber: String,
    val verificationCode: String,
    val firstName: String? = null,
    val lastName: String? = null,
    val consents: List<String>? = null,
) {
    companion object {
        /**
         * Blank names become null, so a firstName of "  " is sent as null. The one-time password
         * fills verificationCode.
         */
        fun create(phoneNumber: String, oneTimePassword: String, firstName: String?, lastName: String?, consents: List<String>? = null) =
            IdpRegisterMobileDto(phoneNumber, oneTimePassword, firstName?.takeIf { it.isNotBlank() }, lastName?.takeIf { it.isNotBlank() }, consents)
    }
}
