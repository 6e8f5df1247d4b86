// Serializer for the enum LegacyPlaybackV3CastType; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV3CastType
import kotlinx.serialization.KSerializer

object LegacyPlaybackV3CastTypeSerializer : KSerializer<LegacyPlaybackV3CastType> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV3CastType", LegacyPlaybackV3CastType.values(), arrayOf<String>("V_", "Atsc", "Dvb", "Hdmi", "HlsMp2t", "HlsMp4", "HlsMp4V", "HlsMpeg", "Mp4", "Netra", "Ps"), arrayOfNulls<Array<Annotation>>(11))
