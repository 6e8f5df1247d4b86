/*
 * Ties this property-less class to AdHeartbeatV1PlayheadSerializer, which alone decides its wire
 * form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.heartbeat

import kotlinx.serialization.Serializable
import unnamed.AdHeartbeatV1PlayheadSerializer

@Serializable(with = AdHeartbeatV1PlayheadSerializer::class)
public class AdHeartbeatV1Playhead {
    public companion object
}
