// Serializer for the enum LegacyVideoPlayerV3PlaybackType; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV3PlaybackType
import kotlinx.serialization.KSerializer

object LegacyVideoPlayerV3PlaybackTypeSerializer : KSerializer<LegacyVideoPlayerV3PlaybackType> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV3PlaybackType", LegacyVideoPlayerV3PlaybackType.values(), arrayOf<String>("live", "stream", "vod"), arrayOfNulls<Array<Annotation>>(3))
