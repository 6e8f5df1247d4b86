/*
 * Wraps an optional ad break type, and AdBeaconV1AdBreak() carries null. Its companion returns
 * AdBreakSerializer rather than a serializer named after this class.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import unnamed.AdBreakSerializer

public data class AdBeaconV1AdBreak(
    @SerialName("type")
    public val type: AdBeaconV1AdBreakType? = null,
) {
    public companion object {
        public fun serializer(): KSerializer<AdBeaconV1AdBreak> = AdBreakSerializer
    }
}
