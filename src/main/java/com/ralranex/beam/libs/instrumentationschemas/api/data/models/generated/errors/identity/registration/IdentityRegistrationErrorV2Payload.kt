package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV2PayloadSerializer
import unnamed.KSerializer2

/**
 * With omd null by default, IdentityRegistrationErrorV2Payload() equals every other empty payload.
 */
data class IdentityRegistrationErrorV2Payload(
  val omd: IdentityRegistrationErrorV2Omd? = null,
) {
  companion object {
    fun serializer(): KSerializer2<*> = IdentityRegistrationErrorV2PayloadSerializer
  }
}
