/*
 * Pairs an optional V2 classification with an optional owner string, both null by default, so a
 * bare constructor call is valid.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp

import unnamed.IdentityOtpErrorV2DetailsSerializer
import kotlinx.serialization.KSerializer

data class IdentityOTPErrorV2Details(
  val classification: IdentityOTPErrorV2Classification? = null,
  val owner: String? = null,
) {
  companion object {
    fun serializer(): KSerializer<*> = IdentityOtpErrorV2DetailsSerializer
  }
}
