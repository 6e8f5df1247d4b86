package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV4OmdSerializer
import kotlinx.serialization.KSerializer

/**
 * The JSON and string forms are independent. Both, either or neither may be set, and nothing
 * enforces one.
 */
data class IdentityRegistrationErrorV4Omd(
  /**
   * The serialized original message
   *
   */
  val omdJsonMessage: IdentityRegistrationErrorV4OmdJsonMessage? = null,
  /**
   * The serialized original message as a string
   *
   */
  val omdStringMessage: String? = null,
) {
  companion object {
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV4OmdSerializer
  }
}
