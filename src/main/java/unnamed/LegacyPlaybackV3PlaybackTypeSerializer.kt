// Serializer for the enum LegacyPlaybackV3PlaybackType; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV3PlaybackType
import kotlinx.serialization.KSerializer

object LegacyPlaybackV3PlaybackTypeSerializer : KSerializer<LegacyPlaybackV3PlaybackType> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV3PlaybackType", LegacyPlaybackV3PlaybackType.values(), arrayOf<String>("live", "liveStreamWithVod", "stream", "vod"), arrayOfNulls<Array<Annotation>>(4))
