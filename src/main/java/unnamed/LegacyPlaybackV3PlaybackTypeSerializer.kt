// Serializer for the enum LegacyPlaybackV3PlaybackType; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV3PlaybackType
import kotlinx.serialization.KSerializer
import unnamed.EnumSerializerFactory2

object LegacyPlaybackV3PlaybackTypeSerializer : KSerializer<LegacyPlaybackV3PlaybackType> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV3PlaybackType", LegacyPlaybackV3PlaybackType.values(), arrayOf<String>("Live", "LiveStreamWithVod", "Stream", "Vod"), arrayOfNulls<Array<Annotation>>(4))
