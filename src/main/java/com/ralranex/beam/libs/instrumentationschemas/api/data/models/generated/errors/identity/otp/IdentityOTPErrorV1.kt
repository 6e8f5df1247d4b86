package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp

import unnamed.IdentityOtpErrorV1Serializer
import kotlinx.serialization.KSerializer

/**
 * A schema to represent an Identity OTP error.
 */
data class IdentityOTPErrorV1(
    /**
     * The version of the error schema
     */
    val schemaVersion: Float,
    val error: IdentityOTPErrorV1Error,
) {
    /**
     * schemaVersion and error have no defaults, so both must be given; component1() returns
     * schemaVersion.
     */
    companion object {
        fun serializer(): KSerializer<*> = IdentityOtpErrorV1Serializer
    }
}
