// Serializer for the enum LegacyVideoPlayerV1Action; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV1Action
import kotlinx.serialization.KSerializer

object LegacyVideoPlayerV1ActionSerializer : KSerializer<LegacyVideoPlayerV1Action> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.legacy.videoplayer.LegacyVideoPlayerV1Action", LegacyVideoPlayerV1Action.values(), arrayOf<String>(), arrayOfNulls<Array<Annotation>>(0))
