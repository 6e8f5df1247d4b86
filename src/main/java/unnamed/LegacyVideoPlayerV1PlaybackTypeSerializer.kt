// Serializer for the enum LegacyVideoPlayerV1PlaybackType; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV1PlaybackType
import kotlinx.serialization.KSerializer

object LegacyVideoPlayerV1PlaybackTypeSerializer : KSerializer<LegacyVideoPlayerV1PlaybackType> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV1PlaybackType", LegacyVideoPlayerV1PlaybackType.values(), arrayOf<String>("live", "stream", "vod"), arrayOfNulls<Array<Annotation>>(3))
