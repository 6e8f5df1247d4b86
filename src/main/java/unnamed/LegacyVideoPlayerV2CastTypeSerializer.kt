// Serializer for the enum LegacyVideoPlayerV2CastType; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV2CastType
import kotlinx.serialization.KSerializer
import unnamed.EnumSerializerFactory2

object LegacyVideoPlayerV2CastTypeSerializer : KSerializer<LegacyVideoPlayerV2CastType> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV2CastType", LegacyVideoPlayerV2CastType.values(), arrayOf<String>("Atsc", "Dvb", "Hdmi", "HlsMp2t", "HlsMp4", "HlsMp4V", "HlsMpeg", "Mp4", "Netra", "Ps"), arrayOfNulls<Array<Annotation>>(10))
