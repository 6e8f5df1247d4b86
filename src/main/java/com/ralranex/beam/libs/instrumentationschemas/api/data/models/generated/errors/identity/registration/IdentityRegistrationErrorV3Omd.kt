package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV3OmdSerializer
import kotlinx.serialization.KSerializer

/**
 * Both message forms are optional and independent. Either, both or neither may be set; nothing
 * enforces a choice.
 */
data class IdentityRegistrationErrorV3Omd(
  /**
   * The serialized original message
   *
   */
  val omdJsonMessage: IdentityRegistrationErrorV3OmdJsonMessage? = null,
  /**
   * The serialized original message as a string
   *
   */
  val omdStringMessage: String? = null,
) {
  companion object {
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV3OmdSerializer
  }
}
