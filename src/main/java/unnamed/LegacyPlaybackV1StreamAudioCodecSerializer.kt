// Serializer for the enum LegacyPlaybackV1StreamAudioCodec; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV1StreamAudioCodec
import kotlinx.serialization.KSerializer

object LegacyPlaybackV1StreamAudioCodecSerializer : KSerializer<LegacyPlaybackV1StreamAudioCodec> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV1StreamAudioCodec", LegacyPlaybackV1StreamAudioCodec.values(), arrayOf<String>("aac-m", "ddp"), arrayOfNulls<Array<Annotation>>(2))
