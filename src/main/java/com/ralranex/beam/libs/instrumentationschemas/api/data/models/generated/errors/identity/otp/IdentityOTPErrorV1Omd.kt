package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp

import unnamed.IdentityOtpErrorV1OmdSerializer
import kotlinx.serialization.KSerializer

/**
 * Nothing requires exactly one form. Both, either or neither of the messages may be set.
 */
data class IdentityOTPErrorV1Omd(
    /**
     * The serialized original message
     */
    val omdJsonMessage: IdentityOTPErrorV1OmdJsonMessage? = null,
    /**
     * The serialized original message as a string
     */
    val omdStringMessage: String? = null,
) {
    companion object {
        fun serializer(): KSerializer<*> = IdentityOtpErrorV1OmdSerializer
    }
}
