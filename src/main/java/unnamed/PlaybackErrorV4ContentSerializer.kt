// Serializer for PlaybackPlaybackErrorErrorV4Content, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror.PlaybackPlaybackErrorErrorV4Content
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlaybackPlaybackErrorErrorV4Content::class)
object PlaybackErrorV4ContentSerializer : KSerializer<PlaybackPlaybackErrorErrorV4Content>
