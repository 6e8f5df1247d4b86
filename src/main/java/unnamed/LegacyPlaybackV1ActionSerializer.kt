// Serializer for the enum LegacyPlaybackV1Action; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV1Action
import kotlinx.serialization.KSerializer
import unnamed.EnumSerializerFactory2

object LegacyPlaybackV1ActionSerializer : KSerializer<LegacyPlaybackV1Action> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV1Action", LegacyPlaybackV1Action.values(), arrayOf<String>("Pause", "Play", "Quality", "Seek", "Exit"), arrayOfNulls<Array<Annotation>>(5))
