/*
 * Combines an optional classification and an optional owner string for a registration error; both
 * default to null, so the no-argument constructor works.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV1DetailsSerializer
import kotlinx.serialization.KSerializer

data class IdentityRegistrationErrorV1Details(
  val classification: IdentityRegistrationErrorV1Classification? = null,
  val owner: String? = null,
) {
  companion object {
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV1DetailsSerializer
  }
}
