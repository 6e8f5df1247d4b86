/*
 * Lists the four ad break kinds a beacon may report. The companion returns one shared serializer
 * taken from the cachedSerializer holder.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon

import kotlinx.serialization.KSerializer
import unnamed.AdBeaconV1AdBreakTypeSerializer

public enum class AdBeaconV1AdBreakType {
    pre, mid, post, interactive;

    public companion object {
        // The serializer is built lazily and cached
        public fun serializer(): KSerializer<AdBeaconV1AdBreakType> =
                AdBeaconV1AdBreakTypeSerializer.cachedSerializer.value
    }
}
