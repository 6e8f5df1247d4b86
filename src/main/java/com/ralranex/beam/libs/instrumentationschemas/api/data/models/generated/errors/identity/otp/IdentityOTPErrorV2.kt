package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp

import unnamed.IdentityOtpErrorV2Serializer
import kotlinx.serialization.KSerializer

/**
 * A schema to represent an Identity OTP error.
 *
 */
data class IdentityOTPErrorV2(
  /**
   * The version of the error schema.
   *
   */
  val schemaVersion: Float,
  val error: IdentityOTPErrorV2Error,
) {
  /**
   * Same shape as IdentityOTPErrorV1: neither property has a default, and component1() returns
   * schemaVersion.
   */
  companion object {
    fun serializer(): KSerializer<*> = IdentityOtpErrorV2Serializer
  }
}
