package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV3Serializer
import kotlinx.serialization.KSerializer

/**
 * A schema to represent an "Identity Registration" error.
 *
 */
data class IdentityRegistrationErrorV3(
  /**
   * The version of the error schema.
   *
   */
  val schemaVersion: Float,
  val error: IdentityRegistrationErrorV3Error,
) {
  /**
   * schemaVersion and error lack defaults, so both are always required. component1() returns
   * schemaVersion, since it is declared first.
   */
  companion object {
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV3Serializer
  }
}
