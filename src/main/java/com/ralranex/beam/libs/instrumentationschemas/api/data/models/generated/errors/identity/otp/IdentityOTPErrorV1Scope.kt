package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.otp

import unnamed.IdentityOtpErrorV1ScopeSerializer
import unnamed.KSerializer2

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
        fun serializer(): KSerializer2<*> = IdentityOtpErrorV1ScopeSerializer.cachedSerializer.value
    }
}
