// Serializer for PlaybackHeartbeatV1Playhead, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.heartbeat.PlaybackHeartbeatV1Playhead
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlaybackHeartbeatV1Playhead::class)
object PlaybackHeartbeatV1PlayheadSerializer : KSerializer<PlaybackHeartbeatV1Playhead>
