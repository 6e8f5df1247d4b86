// Serializer for the enum LegacyPlaybackV1StreamVideoCodec; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV1StreamVideoCodec
import kotlinx.serialization.KSerializer

object LegacyPlaybackV1StreamVideoCodecSerializer : KSerializer<LegacyPlaybackV1StreamVideoCodec> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV1StreamVideoCodec", LegacyPlaybackV1StreamVideoCodec.values(), arrayOf<String>("adc", "avc-bl", "avc-hp", "avc-mp", "mpeg-2"), arrayOfNulls<Array<Annotation>>(5))
