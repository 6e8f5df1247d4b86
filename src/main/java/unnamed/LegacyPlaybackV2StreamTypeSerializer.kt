// Serializer for the enum LegacyPlaybackV2StreamType; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV2StreamType
import kotlinx.serialization.KSerializer
import unnamed.EnumSerializerFactory2

object LegacyPlaybackV2StreamTypeSerializer : KSerializer<LegacyPlaybackV2StreamType> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV2StreamType", LegacyPlaybackV2StreamType.values(), arrayOf<String>("Live", "LiveStreamWithVod", "Stream", "Vod"), arrayOfNulls<Array<Annotation>>(4))
