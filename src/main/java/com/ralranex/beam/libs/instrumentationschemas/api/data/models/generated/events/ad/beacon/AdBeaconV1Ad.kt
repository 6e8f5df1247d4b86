/*
 * Holds optional ad details for a beacon. Every property defaults to null, so AdBeaconV1Ad() is a
 * valid empty value, and serializer() returns the separately written AdBeaconV1AdSerializer
 * object.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import unnamed.AdBeaconV1AdSerializer

public data class AdBeaconV1Ad(
    @SerialName("creative")
    public val creative: AdBeaconV1Creative? = null,
    @SerialName("downloadDuration")
    public val downloadDuration: Int? = null,
    @SerialName("position")
    public val position: Int? = null,
    @SerialName("type")
    public val type: AdBeaconV1AdType? = null,
) {
    public companion object {
        public fun serializer(): KSerializer<AdBeaconV1Ad> = AdBeaconV1AdSerializer
    }
}
