package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV4AuthMethodSerializer
import kotlinx.serialization.KSerializer

/**
 * An optional authentication method enum of the Identity Registration error.
 *
 */
data class IdentityRegistrationErrorV4AuthMethod(
  /**
   * The external social network for SOCIAL_LOGIN type.
   *
   */
  val identityProvider: String? = null,
  val type: String? = null,
) {
  /**
   * type is a plain String, and nothing links identityProvider to a SOCIAL_LOGIN type; either may
   * be null.
   */
  companion object {
    // The serializer is created lazily and cached.
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV4AuthMethodSerializer.cachedSerializer.value
  }
}
