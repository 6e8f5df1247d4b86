// Serializer for the enum LegacyPlaybackV3StreamType; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV3StreamType
import kotlinx.serialization.KSerializer

object PlaybackStreamTypeSerializer : KSerializer<LegacyPlaybackV3StreamType> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV3StreamType", LegacyPlaybackV3StreamType.values(), arrayOf<String>("Live", "LiveStreamWithVod", "Stream", "Vod"), arrayOfNulls<Array<Annotation>>(4))
