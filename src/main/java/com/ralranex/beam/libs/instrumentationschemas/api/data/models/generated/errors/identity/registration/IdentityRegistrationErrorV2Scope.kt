package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.registration

import unnamed.IdentityRegistrationErrorV2ScopeSerializer
import kotlinx.serialization.KSerializer

/**
 * An optional scope of the Identity Registration error.
 *
 */
data class IdentityRegistrationErrorV2Scope(
  val `field`: String? = null,
  val `value`: String? = null,
) {
  /**
   * Backticks only quote the names. The properties stay field and value, both soft keywords in
   * Kotlin.
   */
  companion object {
    // The serializer is created lazily and cached.
    fun serializer(): KSerializer<*> = IdentityRegistrationErrorV2ScopeSerializer.cachedSerializer.value
  }
}
