/*
 * Wraps an optional omd value for an OTP error payload; omd defaults to null, so
 * IdentityOTPErrorV1Payload() carries nothing.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp

import unnamed.IdentityOtpErrorPayloadSerializer
import kotlinx.serialization.KSerializer

data class IdentityOTPErrorV1Payload(
    val omd: IdentityOTPErrorV1Omd? = null,
) {
    companion object {
        fun serializer(): KSerializer<*> = IdentityOtpErrorPayloadSerializer
    }
}
