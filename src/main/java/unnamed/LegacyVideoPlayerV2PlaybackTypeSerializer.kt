// Serializer for the enum LegacyVideoPlayerV2PlaybackType; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV2PlaybackType
import kotlinx.serialization.KSerializer

object LegacyVideoPlayerV2PlaybackTypeSerializer : KSerializer<LegacyVideoPlayerV2PlaybackType> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV2PlaybackType", LegacyVideoPlayerV2PlaybackType.values(), arrayOf<String>("live", "stream", "vod"), arrayOfNulls<Array<Annotation>>(3))
