/*
 * Wraps a single optional aid string that defaults to null. The companion's serializer() returns
 * the AdBeaconV1FourAidSerializer object for encoding and decoding.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import unnamed.AdBeaconV1FourAidSerializer

public data class AdBeaconV1FourAid(
    @SerialName("aid")
    public val aid: String? = null,
) {
    public companion object {
        public fun serializer(): KSerializer<AdBeaconV1FourAid> = AdBeaconV1FourAidSerializer
    }
}
