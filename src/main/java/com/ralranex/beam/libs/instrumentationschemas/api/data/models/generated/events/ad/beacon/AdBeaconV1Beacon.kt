package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.beacon

import kotlinx.serialization.SerialName
import kotlinx.serialization.Serializable

/**
 * The beacon that was fired: id, type and deviceTimestamp are required, as in AdBreakBeaconV1Beacon.
 */
@Serializable
public data class AdBeaconV1Beacon(
    @SerialName("deviceTimestamp")
    public val deviceTimestamp: String,
    @SerialName("id")
    public val id: String,
    @SerialName("sessionId")
    public val sessionId: String? = null,
    @SerialName("sourceId")
    public val sourceId: String? = null,
    @SerialName("type")
    public val type: AdBeaconV1BeaconType,
)
