/*
 * Carries just an optional clientId for the break beacon, unlike the eight-field
 * AdBeaconV1Content. The companion returns AdBreakBeaconV1ContentSerializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.breakbeacon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import unnamed.AdBreakBeaconV1ContentSerializer

public data class AdBreakBeaconV1Content(
    @SerialName("clientId")
    public val clientId: String? = null,
) {
    public companion object {
        public fun serializer(): KSerializer<AdBreakBeaconV1Content> = AdBreakBeaconV1ContentSerializer
    }
}
