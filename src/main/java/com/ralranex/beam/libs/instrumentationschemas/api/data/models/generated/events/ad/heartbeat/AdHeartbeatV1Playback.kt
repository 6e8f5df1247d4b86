/*
 * Ties this property-less class to AdHeartbeatV1PlaybackSerializer, which alone decides its wire
 * form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.heartbeat

import kotlinx.serialization.Serializable
import unnamed.AdHeartbeatV1PlaybackSerializer

@Serializable(with = AdHeartbeatV1PlaybackSerializer::class)
public class AdHeartbeatV1Playback {
    public companion object
}
