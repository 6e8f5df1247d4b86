/*
 * Describes the content playing around an ad with eight optional fields: duration, number, offset
 * and season are Int, and the rest are String. Nothing is required, so AdBeaconV1Content() is
 * valid, and the companion returns AdBeaconV1ContentSerializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon

import kotlinx.serialization.KSerializer
import kotlinx.serialization.SerialName
import unnamed.AdBeaconV1ContentSerializer

public data class AdBeaconV1Content(
    @SerialName("clientId")
    public val clientId: String? = null,
    @SerialName("duration")
    public val duration: Int? = null,
    @SerialName("network")
    public val network: String? = null,
    @SerialName("number")
    public val number: Int? = null,
    @SerialName("offset")
    public val offset: Int? = null,
    @SerialName("program")
    public val program: String? = null,
    @SerialName("season")
    public val season: Int? = null,
    @SerialName("timecode")
    public val timecode: String? = null,
) {
    public companion object {
        public fun serializer(): KSerializer<AdBeaconV1Content> = AdBeaconV1ContentSerializer
    }
}
