/*
 * Combines an optional V3 classification and an optional owner string; both default to null, so
 * IdentityRegistrationErrorV3Details() builds an empty value.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV3DetailsSerializer
import kotlinx.serialization.KSerializer

data class IdentityRegistrationErrorV3Details(
  val classification: IdentityRegistrationErrorV3Classification? = null,
  val owner: String? = null,
) {
  companion object {
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV3DetailsSerializer
  }
}
