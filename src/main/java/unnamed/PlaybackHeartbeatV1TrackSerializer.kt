// Serializer for PlaybackHeartbeatV1Track, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.playback.heartbeat.PlaybackHeartbeatV1Track
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlaybackHeartbeatV1Track::class)
object PlaybackHeartbeatV1TrackSerializer : KSerializer<PlaybackHeartbeatV1Track>
