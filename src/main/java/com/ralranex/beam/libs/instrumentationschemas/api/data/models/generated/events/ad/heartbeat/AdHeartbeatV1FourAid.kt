/*
 * Ties this property-less class to AdHeartbeatV1FourAidSerializer, which alone decides its wire
 * form.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.heartbeat

import kotlinx.serialization.Serializable
import unnamed.AdHeartbeatV1FourAidSerializer

@Serializable(with = AdHeartbeatV1FourAidSerializer::class)
public class AdHeartbeatV1FourAid {
    public companion object
}
