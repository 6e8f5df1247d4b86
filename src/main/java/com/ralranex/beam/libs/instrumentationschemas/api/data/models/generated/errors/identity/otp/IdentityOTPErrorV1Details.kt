/*
 * Pairs an optional classification with an optional owner string; both default to null, so
 * IdentityOTPErrorV1Details() is an empty instance.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp

import unnamed.IdentityOtpErrorV1DetailsSerializer
import kotlinx.serialization.KSerializer

data class IdentityOTPErrorV1Details(
    val classification: IdentityOTPErrorV1Classification? = null,
    val owner: String? = null,
) {
    companion object {
        fun serializer(): KSerializer<*> = IdentityOtpErrorV1DetailsSerializer
    }
}
