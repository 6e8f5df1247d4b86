// Serializer for PlaybackPlaybackErrorErrorV4Omd, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror.PlaybackPlaybackErrorErrorV4Omd
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlaybackPlaybackErrorErrorV4Omd::class)
object PlaybackErrorV4OmdSerializer : KSerializer<PlaybackPlaybackErrorErrorV4Omd>
