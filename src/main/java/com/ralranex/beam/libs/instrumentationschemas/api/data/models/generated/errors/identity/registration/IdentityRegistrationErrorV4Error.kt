package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV4ErrorSerializer
import kotlinx.serialization.KSerializer

/**
 * authMethod sits between scope and trackingID, which makes trackingID the ninth parameter, so
 * positional calls shaped for the V3 error do not fit. All fields default to null.
 */
data class IdentityRegistrationErrorV4Error(
  val code: String? = null,
  val cxpID: String? = null,
  /**
   * The details of the Identity Registration error.
   *
   */
  val details: IdentityRegistrationErrorV4Details? = null,
  val friendlyMessage: String? = null,
  val message: String? = null,
  val `payload`: IdentityRegistrationErrorV4Payload? = null,
  /**
   * An optional scope of the Identity Registration error.
   *
   */
  val scope: IdentityRegistrationErrorV4Scope? = null,
  /**
   * An optional authentication method enum of the Identity Registration error.
   *
   */
  val authMethod: IdentityRegistrationErrorV4AuthMethod? = null,
  val trackingID: String? = null,
) {
  companion object {
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV4ErrorSerializer
  }
}
