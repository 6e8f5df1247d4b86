// Serializer for the enum LegacyPlaybackV3Action; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV3Action
import kotlinx.serialization.KSerializer

object LegacyPlaybackV3ActionSerializer : KSerializer<LegacyPlaybackV3Action> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV3Action", LegacyPlaybackV3Action.values(), arrayOf<String>("Pause", "Play", "Exit", "Quality", "Seek"), arrayOfNulls<Array<Annotation>>(5))
