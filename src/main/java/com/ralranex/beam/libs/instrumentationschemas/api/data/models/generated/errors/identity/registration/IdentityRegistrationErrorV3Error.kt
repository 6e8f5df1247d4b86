/*
 * Holds a version-three registration error: code, ids and messages as nullable strings, alongside
 * nested details, payload and scope. Every field defaults to null.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV3ErrorSerializer
import kotlinx.serialization.KSerializer

data class IdentityRegistrationErrorV3Error(
  val code: String? = null,
  val cxpID: String? = null,
  /**
   * The details of the Identity Registration error.
   *
   */
  val details: IdentityRegistrationErrorV3Details? = null,
  val friendlyMessage: String? = null,
  val message: String? = null,
  val `payload`: IdentityRegistrationErrorV3Payload? = null,
  /**
   * An optional scope of the Identity Registration error.
   *
   */
  val scope: IdentityRegistrationErrorV3Scope? = null,
  val trackingID: String? = null,
) {
  /**
   * serializer() returns KSerializer<*>, so a caller must cast it before encoding an
   * IdentityRegistrationErrorV3Error.
   */
  companion object {
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV3ErrorSerializer
  }
}
