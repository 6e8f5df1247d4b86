/*
 * Ties this property-less class to AdHeartbeatV1Serializer, which alone decides its wire form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.heartbeat

import kotlinx.serialization.Serializable
import unnamed.AdHeartbeatV1Serializer

@Serializable(with = AdHeartbeatV1Serializer::class)
public class AdHeartbeatV1 {
    public companion object
}
