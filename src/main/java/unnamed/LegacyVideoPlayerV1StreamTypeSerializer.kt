// Serializer for the enum LegacyVideoPlayerV1StreamType; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV1StreamType
import kotlinx.serialization.KSerializer

object LegacyVideoPlayerV1StreamTypeSerializer : KSerializer<LegacyVideoPlayerV1StreamType> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV1StreamType", LegacyVideoPlayerV1StreamType.values(), arrayOf<String>("live", "stream", "vod"), arrayOfNulls<Array<Annotation>>(3))
