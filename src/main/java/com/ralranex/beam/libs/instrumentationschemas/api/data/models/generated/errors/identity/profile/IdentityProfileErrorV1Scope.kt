package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.profile

import unnamed.IdentityProfileErrorScope
import kotlinx.serialization.KSerializer

/**
 * An optional scope of the error.
 */
data class IdentityProfileErrorV1Scope(
    val `field`: String? = null,
    /**
     * An optional Id related to the scope.
     */
    val scopeId: String? = null,
) {
    /**
     * Unlike the OTP scopes, the second property is scopeId, not value. Both properties default to
     * null.
     */
    companion object {
        // The serializer is created lazily and cached.
        fun serializer(): KSerializer<*> = IdentityProfileErrorScope.cachedSerializer.value
    }
}
