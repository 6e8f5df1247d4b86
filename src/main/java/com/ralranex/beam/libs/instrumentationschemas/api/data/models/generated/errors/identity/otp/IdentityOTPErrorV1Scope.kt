package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp

import unnamed.IdentityOtpErrorV1ScopeSerializer
import kotlinx.serialization.KSerializer

/**
 * An optional scope of the error.
 */
data class IdentityOTPErrorV1Scope(
    val `field`: String? = null,
    val `value`: String? = null,
) {
    /**
     * The backticks only quote the names. The properties are still field and value, both soft
     * keywords in Kotlin.
     */
    companion object {
        // The serializer is created lazily and cached.
        fun serializer(): KSerializer<*> = IdentityOtpErrorV1ScopeSerializer.cachedSerializer.value
    }
}
