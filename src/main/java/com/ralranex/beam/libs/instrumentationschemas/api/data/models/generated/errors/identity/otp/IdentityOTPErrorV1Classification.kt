/*
 * Holds the classification of an OTP error as seven optional lists of
 * IdentityOTPErrorV1ClassificationEnum, one list per failure category from badRequest to
 * unauthorized. Each list defaults to null, so a caller sets only the categories that apply. A
 * null list stays distinct from an empty one in equals and copy.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp

import unnamed.IdentityOtpErrorV1ClassificationSerializer
import kotlinx.serialization.KSerializer

/**
 * Identifies the group that an error belongs to.
 */
data class IdentityOTPErrorV1Classification(
    val badRequest: List<IdentityOTPErrorV1ClassificationEnum>? = null,
    val forbidden: List<IdentityOTPErrorV1ClassificationEnum>? = null,
    val internalServerError: List<IdentityOTPErrorV1ClassificationEnum>? = null,
    val notFound: List<IdentityOTPErrorV1ClassificationEnum>? = null,
    val serviceUnavailable: List<IdentityOTPErrorV1ClassificationEnum>? = null,
    val tooManyRequests: List<IdentityOTPErrorV1ClassificationEnum>? = null,
    val unauthorized: List<IdentityOTPErrorV1ClassificationEnum>? = null,
) {
    /**
     * serializer() is typed KSerializer<*>, so a caller must cast it before using it on this
     * class.
     */
    companion object {
        // The serializer is created lazily and cached.
        fun serializer(): KSerializer<*> = IdentityOtpErrorV1ClassificationSerializer.cachedSerializer.value
    }
}
