/*
 * Wraps an optional IdentityRegistrationErrorV2Omd as a version-two registration payload; omd
 * remains null when it is omitted.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV2PayloadSerializer
import kotlinx.serialization.KSerializer

data class IdentityRegistrationErrorV2Payload(
  val omd: IdentityRegistrationErrorV2Omd? = null,
) {
  companion object {
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV2PayloadSerializer
  }
}
