package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp

import unnamed.IdentityOtpErrorV2ScopeSerializer
import kotlinx.serialization.KSerializer

/**
 * An optional scope of the Identity OTP error.
 *
 */
data class IdentityOTPErrorV2Scope(
  val `field`: String? = null,
  val `value`: String? = null,
) {
  /**
   * The backticks only quote the names. The properties stay field and value, which are soft
   * keywords in Kotlin.
   */
  companion object {
    // The serializer is created lazily and cached.
    fun serializer(): KSerializer<*> = IdentityOtpErrorV2ScopeSerializer.cachedSerializer.value
  }
}
