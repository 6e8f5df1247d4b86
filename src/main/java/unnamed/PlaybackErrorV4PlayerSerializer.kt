// Serializer for PlaybackPlaybackErrorErrorV4Player, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror.PlaybackPlaybackErrorErrorV4Player
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlaybackPlaybackErrorErrorV4Player::class)
object PlaybackErrorV4PlayerSerializer : KSerializer<PlaybackPlaybackErrorErrorV4Player>
