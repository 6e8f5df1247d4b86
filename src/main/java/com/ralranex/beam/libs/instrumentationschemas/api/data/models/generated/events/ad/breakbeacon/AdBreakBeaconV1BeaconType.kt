/*
 * Allows only two break beacon kinds, adBreakStart and adBreakStop. The companion returns the
 * shared cached serializer rather than building one per call.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.breakbeacon

import kotlinx.serialization.KSerializer
import unnamed.AdBreakBeaconV1BeaconTypeSerializer

public enum class AdBreakBeaconV1BeaconType {
    adBreakStart, adBreakStop;

    public companion object {
        // The serializer is built lazily and cached
        public fun serializer(): KSerializer<AdBreakBeaconV1BeaconType> =
                AdBreakBeaconV1BeaconTypeSerializer.cachedSerializer.value
    }
}
