// Serializer for the enum LegacyVideoPlayerV3Action; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV3Action
import kotlinx.serialization.KSerializer

object LegacyVideoPlayerV3ActionSerializer : KSerializer<LegacyVideoPlayerV3Action> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV3Action", LegacyVideoPlayerV3Action.values(), arrayOf<String>(), arrayOfNulls<Array<Annotation>>(0))
