/*
 * Combines an optional V4 classification and an optional owner string; both start as null, so the
 * no-argument constructor is valid.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV4DetailsSerializer
import kotlinx.serialization.KSerializer

data class IdentityRegistrationErrorV4Details(
  val classification: IdentityRegistrationErrorV4Classification? = null,
  val owner: String? = null,
) {
  companion object {
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV4DetailsSerializer
  }
}
