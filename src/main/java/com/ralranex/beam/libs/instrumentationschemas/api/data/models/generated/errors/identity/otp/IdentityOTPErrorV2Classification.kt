/*
 * Holds the classification of a version-two OTP error as seven optional lists of
 * IdentityOTPErrorV2ClassificationEnum, one per failure category. Every list defaults to null, so
 * only the relevant categories need setting. Null and empty lists are not equal.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp

import unnamed.IdentityOtpErrorV2ClassificationSerializer
import kotlinx.serialization.KSerializer

/**
 * Identifies the group that an error belongs to.
 *
 */
data class IdentityOTPErrorV2Classification(
  val badRequest: List<IdentityOTPErrorV2ClassificationEnum>? = null,
  val forbidden: List<IdentityOTPErrorV2ClassificationEnum>? = null,
  val internalServerError: List<IdentityOTPErrorV2ClassificationEnum>? = null,
  val notFound: List<IdentityOTPErrorV2ClassificationEnum>? = null,
  val serviceUnavailable: List<IdentityOTPErrorV2ClassificationEnum>? = null,
  val tooManyRequests: List<IdentityOTPErrorV2ClassificationEnum>? = null,
  val unauthorized: List<IdentityOTPErrorV2ClassificationEnum>? = null,
) {
  /**
   * The star-projected KSerializer<*> return carries no type, so callers cast it before encoding
   * or decoding this class.
   */
  companion object {
    // The serializer is created lazily and cached.
    fun serializer(): KSerializer<*> = IdentityOtpErrorV2ClassificationSerializer.cachedSerializer.value
  }
}
