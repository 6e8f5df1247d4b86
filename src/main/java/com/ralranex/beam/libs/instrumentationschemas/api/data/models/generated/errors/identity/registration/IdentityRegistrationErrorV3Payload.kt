/*
 * Wraps an optional IdentityRegistrationErrorV3Omd as a version-three registration payload; with
 * no argument, omd is null.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV3PayloadSerializer
import kotlinx.serialization.KSerializer

data class IdentityRegistrationErrorV3Payload(
  val omd: IdentityRegistrationErrorV3Omd? = null,
) {
  companion object {
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV3PayloadSerializer
  }
}
