/*
 * Ties this property-less class to AdHeartbeatV1CreativeSerializer, which alone decides its wire
 * form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.heartbeat

import kotlinx.serialization.Serializable
import unnamed.AdHeartbeatV1CreativeSerializer

@Serializable(with = AdHeartbeatV1CreativeSerializer::class)
public class AdHeartbeatV1Creative {
    public companion object
}
