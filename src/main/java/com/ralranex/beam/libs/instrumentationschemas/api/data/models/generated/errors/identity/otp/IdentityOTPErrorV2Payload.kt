/*
 * Wraps an optional IdentityOTPErrorV2Omd for a V2 OTP error payload; with no argument, omd is
 * null.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp

import unnamed.IdentityOtpErrorV2PayloadSerializer
import kotlinx.serialization.KSerializer

data class IdentityOTPErrorV2Payload(
  val omd: IdentityOTPErrorV2Omd? = null,
) {
  companion object {
    fun serializer(): KSerializer<*> = IdentityOtpErrorV2PayloadSerializer
  }
}
