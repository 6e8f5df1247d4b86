/*
 * Carries one version-two registration error: code, ids and messages as nullable strings, plus
 * nested details, payload and scope. All of them default to null.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV2ErrorSerializer
import kotlinx.serialization.KSerializer

data class IdentityRegistrationErrorV2Error(
  val code: String? = null,
  val cxpID: String? = null,
  /**
   * The details of the Identity Registration error.
   *
   */
  val details: IdentityRegistrationErrorV2Details? = null,
  val friendlyMessage: String? = null,
  val message: String? = null,
  val `payload`: IdentityRegistrationErrorV2Payload? = null,
  /**
   * An optional scope of the Identity Registration error.
   *
   */
  val scope: IdentityRegistrationErrorV2Scope? = null,
  val trackingID: String? = null,
) {
  /**
   * serializer() is typed KSerializer<*>, so using it with IdentityRegistrationErrorV2Error
   * requires a cast at the call site.
   */
  companion object {
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV2ErrorSerializer
  }
}
