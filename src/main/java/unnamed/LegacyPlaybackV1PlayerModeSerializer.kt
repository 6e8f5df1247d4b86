// Serializer for the enum LegacyPlaybackV1PlayerMode; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV1PlayerMode
import kotlinx.serialization.KSerializer

object LegacyPlaybackV1PlayerModeSerializer : KSerializer<LegacyPlaybackV1PlayerMode> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV1PlayerMode", LegacyPlaybackV1PlayerMode.values(), arrayOf<String>("fullscreen", "page", "pip"), arrayOfNulls<Array<Annotation>>(3))
