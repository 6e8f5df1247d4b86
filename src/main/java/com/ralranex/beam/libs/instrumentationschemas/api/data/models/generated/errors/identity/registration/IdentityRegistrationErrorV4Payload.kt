/*
 * Wraps an optional IdentityRegistrationErrorV4Omd as a version-four registration payload;
 * IdentityRegistrationErrorV4Payload() leaves omd null.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV4PayloadSerializer
import kotlinx.serialization.KSerializer

data class IdentityRegistrationErrorV4Payload(
  val omd: IdentityRegistrationErrorV4Omd? = null,
) {
  companion object {
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV4PayloadSerializer
  }
}
