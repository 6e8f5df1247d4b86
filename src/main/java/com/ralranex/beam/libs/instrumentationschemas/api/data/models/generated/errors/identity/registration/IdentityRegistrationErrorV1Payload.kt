/*
 * Wraps an optional IdentityRegistrationErrorV1Omd as the payload of a registration error; omd is
 * null unless it is passed in.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV1PayloadSerializer
import kotlinx.serialization.KSerializer

data class IdentityRegistrationErrorV1Payload(
  val omd: IdentityRegistrationErrorV1Omd? = null,
) {
  companion object {
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV1PayloadSerializer
  }
}
