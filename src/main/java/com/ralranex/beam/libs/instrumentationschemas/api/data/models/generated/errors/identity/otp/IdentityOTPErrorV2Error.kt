package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp

import unnamed.IdentityOtpErrorV2ErrorSerializer
import kotlinx.serialization.KSerializer

/**
 * All eight fields default to null, so an empty error is valid. Five are Strings, so named
 * arguments keep positional calls from mixing them up.
 */
data class IdentityOTPErrorV2Error(
  val code: String? = null,
  val cxpID: String? = null,
  /**
   * The details of the Identity OTP error.
   *
   */
  val details: IdentityOTPErrorV2Details? = null,
  val friendlyMessage: String? = null,
  val message: String? = null,
  val `payload`: IdentityOTPErrorV2Payload? = null,
  /**
   * An optional scope of the Identity OTP error.
   *
   */
  val scope: IdentityOTPErrorV2Scope? = null,
  val trackingID: String? = null,
) {
  companion object {
    fun serializer(): KSerializer<*> = IdentityOtpErrorV2ErrorSerializer
  }
}
