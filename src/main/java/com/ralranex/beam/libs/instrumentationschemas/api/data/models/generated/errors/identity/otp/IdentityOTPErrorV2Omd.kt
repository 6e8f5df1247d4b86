package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp

import unnamed.IdentityOtpErrorV2OmdSerializer
import kotlinx.serialization.KSerializer

/**
 * The JSON and string forms are independent; nothing requires exactly one to be set.
 */
data class IdentityOTPErrorV2Omd(
  /**
   * The serialized original message
   *
   */
  val omdJsonMessage: IdentityOTPErrorV2OmdJsonMessage? = null,
  /**
   * The serialized original message as a string
   *
   */
  val omdStringMessage: String? = null,
) {
  companion object {
    fun serializer(): KSerializer<*> = IdentityOtpErrorV2OmdSerializer
  }
}
