// Serializer for the enum LegacyPlaybackV1CastType; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV1CastType
import kotlinx.serialization.KSerializer

object LegacyPlaybackV1CastTypeSerializer : KSerializer<LegacyPlaybackV1CastType> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV1CastType", LegacyPlaybackV1CastType.values(), arrayOf<String>("atsc", "dvb", "hdmi", "hls-mp2t", "hls-mp4", "hls-mp4-v", "hls-mpeg", "mp4", "netra", "ps"), arrayOfNulls<Array<Annotation>>(10))
