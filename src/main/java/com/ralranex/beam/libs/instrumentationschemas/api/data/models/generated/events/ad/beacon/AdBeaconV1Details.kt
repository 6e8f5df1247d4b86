/*
 * Holds one optional String named vpaid for a beacon. AdBeaconV1Details() carries null, and
 * serializer() returns AdBeaconV1DetailsSerializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import unnamed.AdBeaconV1DetailsSerializer

public data class AdBeaconV1Details(
    @SerialName("vpaid")
    public val vpaid: String? = null,
) {
    public companion object {
        public fun serializer(): KSerializer<AdBeaconV1Details> = AdBeaconV1DetailsSerializer
    }
}
