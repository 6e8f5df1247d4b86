/*
 * Wraps an optional IdentityProfileErrorV1Omd as a profile error payload;
 * IdentityProfileErrorV1Payload() leaves omd null.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.identity.profile

import unnamed.IdentityProfileErrorV1PayloadSerializer
import kotlinx.serialization.KSerializer

data class IdentityProfileErrorV1Payload(
    val omd: IdentityProfileErrorV1Omd? = null,
) {
    companion object {
        fun serializer(): KSerializer<*> = IdentityProfileErrorV1PayloadSerializer
    }
}
