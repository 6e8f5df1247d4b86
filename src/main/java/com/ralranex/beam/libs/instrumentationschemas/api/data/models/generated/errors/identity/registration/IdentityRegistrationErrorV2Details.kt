/*
 * Combines an optional V2 classification and an optional owner string; both are null by default,
 * so IdentityRegistrationErrorV2Details() is valid.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV2DetailsSerializer
import kotlinx.serialization.KSerializer

data class IdentityRegistrationErrorV2Details(
  val classification: IdentityRegistrationErrorV2Classification? = null,
  val owner: String? = null,
) {
  companion object {
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV2DetailsSerializer
  }
}
