// Serializer for the enum LegacyVideoPlayerV2Action; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV2Action
import kotlinx.serialization.KSerializer

object LegacyVideoPlayerV2ActionSerializer : KSerializer<LegacyVideoPlayerV2Action> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV2Action", LegacyVideoPlayerV2Action.values(), arrayOf<String>(), arrayOfNulls<Array<Annotation>>(0))
