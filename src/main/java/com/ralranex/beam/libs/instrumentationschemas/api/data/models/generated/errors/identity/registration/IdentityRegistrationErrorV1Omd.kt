package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorSerializer
import kotlinx.serialization.KSerializer

/**
 * Nothing forces a choice between the two forms. Both, either or neither of the messages may be
 * present.
 */
data class IdentityRegistrationErrorV1Omd(
  /**
   * The serialized original message
   *
   */
  val omdJsonMessage: IdentityRegistrationErrorV1OmdJsonMessage? = null,
  /**
   * The serialized original message as a string
   *
   */
  val omdStringMessage: String? = null,
) {
  companion object {
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorSerializer
  }
}
