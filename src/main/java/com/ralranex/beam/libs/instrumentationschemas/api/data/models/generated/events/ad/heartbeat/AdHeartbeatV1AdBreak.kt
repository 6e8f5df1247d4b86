/*
 * Ties this property-less class to AdHeartbeatV1AdBreakSerializer, which alone decides its wire
 * form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.heartbeat

import kotlinx.serialization.Serializable
import unnamed.AdHeartbeatV1AdBreakSerializer

@Serializable(with = AdHeartbeatV1AdBreakSerializer::class)
public class AdHeartbeatV1AdBreak {
    public companion object
}
