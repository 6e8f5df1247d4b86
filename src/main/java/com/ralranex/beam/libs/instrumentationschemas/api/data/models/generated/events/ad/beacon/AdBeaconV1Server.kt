/*
 * Holds an optional server configId and type, both String and defaulting to null. Its serializer()
 * returns AdBeaconServerSerializer, whose name drops the V1 used elsewhere.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import unnamed.AdBeaconServerSerializer

public data class AdBeaconV1Server(
    @SerialName("configId")
    public val configId: String? = null,
    @SerialName("type")
    public val type: String? = null,
) {
    public companion object {
        public fun serializer(): KSerializer<AdBeaconV1Server> = AdBeaconServerSerializer
    }
}
