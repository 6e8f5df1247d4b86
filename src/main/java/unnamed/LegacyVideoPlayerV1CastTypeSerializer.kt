// Serializer for the enum LegacyVideoPlayerV1CastType; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV1CastType
import kotlinx.serialization.KSerializer
import unnamed.EnumSerializerFactory2

object LegacyVideoPlayerV1CastTypeSerializer : KSerializer<LegacyVideoPlayerV1CastType> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV1CastType", LegacyVideoPlayerV1CastType.values(), arrayOf<String>("Atsc", "Dvb", "Hdmi", "HlsMp2t", "HlsMp4", "HlsMp4V", "HlsMpeg", "Mp4", "Netra", "Ps"), arrayOfNulls<Array<Annotation>>(10))
