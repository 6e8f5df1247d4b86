// Serializer for PlaybackHeartbeatV1Payload, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.heartbeat.PlaybackHeartbeatV1Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlaybackHeartbeatV1Payload::class)
object PlaybackHeartbeatV1PayloadSerializer : KSerializer<PlaybackHeartbeatV1Payload>
