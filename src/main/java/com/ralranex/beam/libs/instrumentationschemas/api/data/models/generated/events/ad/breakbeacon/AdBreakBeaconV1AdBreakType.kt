/*
 * Repeats the four ad break kinds from the beacon package as a separate type. Values of the two
 * enums are therefore not interchangeable without mapping them by name.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.breakbeacon

import kotlinx.serialization.KSerializer
import unnamed.AdBreakBeaconV1AdBreakTypeSerializer

public enum class AdBreakBeaconV1AdBreakType {
    pre, mid, post, interactive;

    public companion object {
        // The serializer is built lazily and cached
        public fun serializer(): KSerializer<AdBreakBeaconV1AdBreakType> =
                AdBreakBeaconV1AdBreakTypeSerializer.cachedSerializer.value
    }
}
