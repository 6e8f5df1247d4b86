/*
 * Ties this property-less class to AdHeartbeatV1ServerSerializer, which alone decides its wire
 * form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.heartbeat

import kotlinx.serialization.Serializable
import unnamed.AdHeartbeatV1ServerSerializer

@Serializable(with = AdHeartbeatV1ServerSerializer::class)
public class AdHeartbeatV1Server {
    public companion object
}
