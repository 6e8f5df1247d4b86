// Serializer for the enum LegacyPlaybackV3PlayerMode; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV3PlayerMode
import kotlinx.serialization.KSerializer

object LegacyPlaybackV3PlayerModeSerializer : KSerializer<LegacyPlaybackV3PlayerMode> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.playback.LegacyPlaybackV3PlayerMode", LegacyPlaybackV3PlayerMode.values(), arrayOf<String>("Fullscreen", "Page", "Pip"), arrayOfNulls<Array<Annotation>>(3))
