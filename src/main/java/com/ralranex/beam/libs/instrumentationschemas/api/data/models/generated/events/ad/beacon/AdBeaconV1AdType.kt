/*
 * Distinguishes the two ad kinds. Each call to the companion's serializer() reads the same
 * cachedSerializer value instead of building a new serializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon

import kotlinx.serialization.KSerializer
import unnamed.AdBeaconV1AdTypeSerializer

public enum class AdBeaconV1AdType {
    linear, companion;

    public companion object {
        // The serializer is built lazily and cached
        public fun serializer(): KSerializer<AdBeaconV1AdType> =
                AdBeaconV1AdTypeSerializer.cachedSerializer.value
    }
}
