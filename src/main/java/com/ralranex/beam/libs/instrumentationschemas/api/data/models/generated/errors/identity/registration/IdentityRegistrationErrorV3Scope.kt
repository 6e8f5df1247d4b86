package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV3ScopeSerializer
import kotlinx.serialization.KSerializer

/**
 * An optional scope of the Identity Registration error.
 *
 */
data class IdentityRegistrationErrorV3Scope(
  val `field`: String? = null,
  val `value`: String? = null,
) {
  /**
   * Backticks only quote the names. The properties are still field and value, which are soft
   * keywords in Kotlin.
   */
  companion object {
    // The serializer is created lazily and cached.
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV3ScopeSerializer.cachedSerializer.value
  }
}
