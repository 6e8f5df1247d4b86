// Serializer for the enum LegacyVideoPlayerV3StreamType; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV3StreamType
import kotlinx.serialization.KSerializer

object LegacyVideoPlayerV3StreamTypeSerializer : KSerializer<LegacyVideoPlayerV3StreamType> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV3StreamType", LegacyVideoPlayerV3StreamType.values(), arrayOf<String>("live", "stream", "vod"), arrayOfNulls<Array<Annotation>>(3))
