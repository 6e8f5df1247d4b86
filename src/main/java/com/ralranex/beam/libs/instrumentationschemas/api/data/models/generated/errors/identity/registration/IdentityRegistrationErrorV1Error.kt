/*
 * Holds one registration error's fields: strings for code, messages and ids, plus nested details,
 * payload and scope. Each field is nullable and defaults to null.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV1ErrorSerializer
import kotlinx.serialization.KSerializer

data class IdentityRegistrationErrorV1Error(
  val code: String? = null,
  val cxpID: String? = null,
  /**
   * The details of the Identity Registration error.
   *
   */
  val details: IdentityRegistrationErrorV1Details? = null,
  val friendlyMessage: String? = null,
  val message: String? = null,
  val `payload`: IdentityRegistrationErrorV1Payload? = null,
  /**
   * An optional scope of the Identity Registration error.
   *
   */
  val scope: IdentityRegistrationErrorV1Scope? = null,
  val trackingID: String? = null,
) {
  /**
   * Because serializer() is typed KSerializer<*>, a caller casts it before encoding an
   * IdentityRegistrationErrorV1Error.
   */
  companion object {
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV1ErrorSerializer
  }
}
