// Serializer for the enum LegacyPlaybackV2CastType; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV2CastType
import kotlinx.serialization.KSerializer

object LegacyPlaybackV2CastTypeSerializer : KSerializer<LegacyPlaybackV2CastType> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV2CastType", LegacyPlaybackV2CastType.values(), arrayOf<String>("_v", "atsc", "dvb", "hdmi", "hls-mp2t", "hls-mp4", "hls-mp4-v", "hls-mpeg", "mp4", "netra", "ps"), arrayOfNulls<Array<Annotation>>(11))
