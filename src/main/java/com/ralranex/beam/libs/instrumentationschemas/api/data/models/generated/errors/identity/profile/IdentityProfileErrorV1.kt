package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.profile

import unnamed.IdentityProfileErrorV1Serializer
import kotlinx.serialization.KSerializer

/**
 * A schema to represent an Identity Profile error.
 */
data class IdentityProfileErrorV1(
    val error: IdentityProfileErrorV1Error,
    /**
     * The version of the error schema
     */
    val schemaVersion: Float,
) {
    /**
     * Here error is declared before schemaVersion, so component1() returns error, unlike the OTP
     * wrappers.
     */
    companion object {
        fun serializer(): KSerializer<*> = IdentityProfileErrorV1Serializer
    }
}
