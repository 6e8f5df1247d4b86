/*
 * Has the same two constants as AdForensicsV1Name but is a distinct type. Its serializer() reads
 * the cached value from AdForensicsSubdomain.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.forensics

import kotlinx.serialization.KSerializer
import unnamed.AdForensicsSubdomain

public enum class AdForensicsV1Subdomain {
    UNDEFINED, UNKNOWN;

    public companion object {
        // The serializer is built lazily and cached
        public fun serializer(): KSerializer<AdForensicsV1Subdomain> =
                AdForensicsSubdomain.cachedSerializer.value
    }
}
