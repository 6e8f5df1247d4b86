// Serializer for the enum LegacyPlaybackV2PlayerMode; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV2PlayerMode
import kotlinx.serialization.KSerializer

object LegacyPlaybackV2PlayerModeSerializer : KSerializer<LegacyPlaybackV2PlayerMode> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV2PlayerMode", LegacyPlaybackV2PlayerMode.values(), arrayOf<String>("fullscreen", "page", "pip"), arrayOfNulls<Array<Annotation>>(3))
