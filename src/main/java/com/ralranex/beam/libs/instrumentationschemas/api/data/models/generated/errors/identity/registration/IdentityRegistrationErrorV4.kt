package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV4Serializer
import kotlinx.serialization.KSerializer

/**
 * A schema to represent an "Identity Registration" error.
 *
 */
data class IdentityRegistrationErrorV4(
  /**
   * The version of the error schema.
   *
   */
  val schemaVersion: Float,
  val error: IdentityRegistrationErrorV4Error,
) {
  /**
   * Neither property has a default, so both must be passed. component1() returns schemaVersion,
   * since it is declared first.
   */
  companion object {
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV4Serializer
  }
}
