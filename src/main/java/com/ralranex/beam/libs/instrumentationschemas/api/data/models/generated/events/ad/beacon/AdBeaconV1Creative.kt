/*
 * Identifies an ad creative by an optional String id and a Double bitrate, so bitrate can hold
 * fractions. Both default to null, and the companion returns AdBeaconV1CreativeSerializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import unnamed.AdBeaconV1CreativeSerializer

public data class AdBeaconV1Creative(
    @SerialName("bitrate")
    public val bitrate: Double? = null,
    @SerialName("id")
    public val id: String? = null,
) {
    public companion object {
        public fun serializer(): KSerializer<AdBeaconV1Creative> = AdBeaconV1CreativeSerializer
    }
}
