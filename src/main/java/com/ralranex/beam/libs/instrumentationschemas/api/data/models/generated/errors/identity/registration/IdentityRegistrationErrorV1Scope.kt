package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV1ScopeSerializer
import kotlinx.serialization.KSerializer

/**
 * An optional scope of the Identity Registration error.
 *
 */
data class IdentityRegistrationErrorV1Scope(
  val `field`: String? = null,
  val `value`: String? = null,
) {
  /**
   * Backticks only quote the names. The properties remain field and value, which are soft keywords
   * in Kotlin.
   */
  companion object {
    // The serializer is created lazily and cached.
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV1ScopeSerializer.cachedSerializer.value
  }
}
