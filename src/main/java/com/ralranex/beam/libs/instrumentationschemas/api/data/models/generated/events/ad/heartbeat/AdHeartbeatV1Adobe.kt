/*
 * Ties this property-less class to AdHeartbeatV1AdobeSerializer, which alone decides its wire
 * form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.heartbeat

import kotlinx.serialization.Serializable
import unnamed.AdHeartbeatV1AdobeSerializer

@Serializable(with = AdHeartbeatV1AdobeSerializer::class)
public class AdHeartbeatV1Adobe {
    public companion object
}
