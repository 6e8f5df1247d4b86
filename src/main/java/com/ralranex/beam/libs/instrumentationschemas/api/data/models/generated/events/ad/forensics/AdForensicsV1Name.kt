/*
 * Offers only UNDEFINED and UNKNOWN as forensics names, written in upper case unlike the beacon
 * enums. It is served by the shared cached serializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.forensics

import kotlinx.serialization.KSerializer
import unnamed.AdForensicsV1NameSerializer

public enum class AdForensicsV1Name {
    UNDEFINED, UNKNOWN;

    public companion object {
        // The serializer is built lazily and cached
        public fun serializer(): KSerializer<AdForensicsV1Name> =
                AdForensicsV1NameSerializer.cachedSerializer.value
    }
}
