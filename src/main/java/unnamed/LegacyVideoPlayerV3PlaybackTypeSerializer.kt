// Serializer for the enum LegacyVideoPlayerV3PlaybackType; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV3PlaybackType
import kotlinx.serialization.KSerializer
import unnamed.EnumSerializerFactory2

object LegacyVideoPlayerV3PlaybackTypeSerializer : KSerializer<LegacyVideoPlayerV3PlaybackType> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV3PlaybackType", LegacyVideoPlayerV3PlaybackType.values(), arrayOf<String>("Live", "Stream", "Vod"), arrayOfNulls<Array<Annotation>>(3))
