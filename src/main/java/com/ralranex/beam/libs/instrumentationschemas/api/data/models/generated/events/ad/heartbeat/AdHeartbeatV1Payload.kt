/*
 * Ties this property-less class to AdHeartbeatV1PayloadSerializer, which alone decides its wire
 * form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.heartbeat

import kotlinx.serialization.Serializable
import unnamed.AdHeartbeatV1PayloadSerializer

@Serializable(with = AdHeartbeatV1PayloadSerializer::class)
public class AdHeartbeatV1Payload {
    public companion object
}
