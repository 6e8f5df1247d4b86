// Serializer for the enum LegacyPlaybackV2StreamType; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV2StreamType
import kotlinx.serialization.KSerializer

object LegacyPlaybackV2StreamTypeSerializer : KSerializer<LegacyPlaybackV2StreamType> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV2StreamType", LegacyPlaybackV2StreamType.values(), arrayOf<String>("live", "liveStreamWithVod", "stream", "vod"), arrayOfNulls<Array<Annotation>>(4))
