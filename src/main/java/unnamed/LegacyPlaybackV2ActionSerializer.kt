// Serializer for the enum LegacyPlaybackV2Action; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV2Action
import kotlinx.serialization.KSerializer

object LegacyPlaybackV2ActionSerializer : KSerializer<LegacyPlaybackV2Action> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV2Action", LegacyPlaybackV2Action.values(), arrayOf<String>("pause", "play", "exit", "quality", "seek"), arrayOfNulls<Array<Annotation>>(5))
