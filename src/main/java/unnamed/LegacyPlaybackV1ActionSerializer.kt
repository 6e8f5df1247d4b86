// Serializer for the enum LegacyPlaybackV1Action; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV1Action
import kotlinx.serialization.KSerializer

object LegacyPlaybackV1ActionSerializer : KSerializer<LegacyPlaybackV1Action> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV1Action", LegacyPlaybackV1Action.values(), arrayOf<String>("pause", "play", "quality", "seek", "exit"), arrayOfNulls<Array<Annotation>>(5))
