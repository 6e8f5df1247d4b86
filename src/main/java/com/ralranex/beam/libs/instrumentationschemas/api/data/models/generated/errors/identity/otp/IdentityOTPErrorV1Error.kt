/*
 * Carries the fields of one OTP error. Every field is nullable with a null default, and the error
 * nests details, payload and scope objects from this package.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp

import unnamed.IdentityOtpErrorV1ErrorSerializer
import kotlinx.serialization.KSerializer

/**
 * As a data class, two errors are equal only when every field matches, including the nested
 * details and scope data classes.
 */
data class IdentityOTPErrorV1Error(
    val code: String? = null,
    val cxpID: String? = null,
    /**
     * The details of the error.
     */
    val details: IdentityOTPErrorV1Details? = null,
    val friendlyMessage: String? = null,
    val message: String? = null,
    val `payload`: IdentityOTPErrorV1Payload? = null,
    /**
     * An optional scope of the error.
     */
    val scope: IdentityOTPErrorV1Scope? = null,
    val trackingID: String? = null,
) {
    companion object {
        fun serializer(): KSerializer<*> = IdentityOtpErrorV1ErrorSerializer
    }
}
