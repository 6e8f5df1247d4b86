// Serializer for PlaybackPlaybackErrorErrorV5Element, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror.PlaybackPlaybackErrorErrorV5Element
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlaybackPlaybackErrorErrorV5Element::class)
object PlaybackErrorV5ElementSerializer : KSerializer<PlaybackPlaybackErrorErrorV5Element>
