// Serializer for the enum LegacyPlaybackV1StreamType; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV1StreamType
import kotlinx.serialization.KSerializer

object LegacyPlaybackV1StreamTypeSerializer : KSerializer<LegacyPlaybackV1StreamType> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV1StreamType", LegacyPlaybackV1StreamType.values(), arrayOf<String>("live", "liveStreamWithVod", "stream", "vod"), arrayOfNulls<Array<Annotation>>(4))
