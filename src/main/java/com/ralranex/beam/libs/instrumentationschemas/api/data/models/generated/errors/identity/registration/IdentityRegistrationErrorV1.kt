package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV1Serializer
import kotlinx.serialization.KSerializer

/**
 * A schema to represent an "Identity Registration" error.
 *
 */
data class IdentityRegistrationErrorV1(
  /**
   * The version of the error schema.
   *
   */
  val schemaVersion: Float,
  val error: IdentityRegistrationErrorV1Error,
) {
  /**
   * schemaVersion and error have no defaults and must always be passed; component1() returns
   * schemaVersion.
   */
  companion object {
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV1Serializer
  }
}
