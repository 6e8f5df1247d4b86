// Serializer for the enum LegacyVideoPlayerV3CastType; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV3CastType
import kotlinx.serialization.KSerializer

/**
 * Delegates every KSerializer call to what EnumSerializerFactory2.create builds. The ten names and
 * ten null annotation slots go one per entry in values() order, so the first entry is written atsc
 * and the last ps.
 */
object LegacyVideoPlayerV3CastTypeSerializer : KSerializer<LegacyVideoPlayerV3CastType> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV3CastType", LegacyVideoPlayerV3CastType.values(), arrayOf<String>("atsc", "dvb", "hdmi", "hls-mp2t", "hls-mp4", "hls-mp4-v", "hls-mpeg", "mp4", "netra", "ps"), arrayOfNulls<Array<Annotation>>(10))
