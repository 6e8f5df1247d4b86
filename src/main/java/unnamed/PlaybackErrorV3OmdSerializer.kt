// Serializer for PlaybackPlaybackErrorErrorV3Omd, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.playback.playbackerror.PlaybackPlaybackErrorErrorV3Omd
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = PlaybackPlaybackErrorErrorV3Omd::class)
object PlaybackErrorV3OmdSerializer : KSerializer<PlaybackPlaybackErrorErrorV3Omd>
