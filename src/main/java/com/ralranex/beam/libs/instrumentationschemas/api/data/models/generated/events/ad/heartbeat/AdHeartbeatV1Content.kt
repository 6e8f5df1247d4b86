/*
 * Ties this property-less class to AdHeartbeatV1ContentSerializer, which alone decides its wire
 * form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.heartbeat

import kotlinx.serialization.Serializable
import unnamed.AdHeartbeatV1ContentSerializer

@Serializable(with = AdHeartbeatV1ContentSerializer::class)
public class AdHeartbeatV1Content {
    public companion object
}
