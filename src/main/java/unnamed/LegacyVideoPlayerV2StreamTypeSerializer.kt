// Serializer for the enum LegacyVideoPlayerV2StreamType; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV2StreamType
import kotlinx.serialization.KSerializer

object LegacyVideoPlayerV2StreamTypeSerializer : KSerializer<LegacyVideoPlayerV2StreamType> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV2StreamType", LegacyVideoPlayerV2StreamType.values(), arrayOf<String>("live", "stream", "vod"), arrayOfNulls<Array<Annotation>>(3))
