/*
 * Ties this property-less class to AdHeartbeatV1AdSerializer, which alone decides its wire form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.heartbeat

import kotlinx.serialization.Serializable
import unnamed.AdHeartbeatV1AdSerializer

@Serializable(with = AdHeartbeatV1AdSerializer::class)
public class AdHeartbeatV1Ad {
    public companion object
}
