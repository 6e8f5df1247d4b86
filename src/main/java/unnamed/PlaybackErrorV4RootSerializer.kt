// Serializer for PlaybackPlaybackErrorErrorV4, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror.PlaybackPlaybackErrorErrorV4
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlaybackPlaybackErrorErrorV4::class)
object PlaybackErrorV4RootSerializer : KSerializer<PlaybackPlaybackErrorErrorV4>
