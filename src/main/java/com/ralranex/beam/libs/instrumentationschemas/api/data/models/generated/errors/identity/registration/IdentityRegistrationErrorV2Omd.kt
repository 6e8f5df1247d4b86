package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV2OmdSerializer
import kotlinx.serialization.KSerializer

/**
 * The JSON and string forms are independent. Nothing requires exactly one of them to be set.
 */
data class IdentityRegistrationErrorV2Omd(
  /**
   * The serialized original message
   *
   */
  val omdJsonMessage: IdentityRegistrationErrorV2OmdJsonMessage? = null,
  /**
   * The serialized original message as a string
   *
   */
  val omdStringMessage: String? = null,
) {
  companion object {
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV2OmdSerializer
  }
}
