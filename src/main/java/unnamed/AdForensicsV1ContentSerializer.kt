// Serializer for AdForensicsV1Content, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.ad.forensics.AdForensicsV1Content
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = AdForensicsV1Content::class)
object AdForensicsV1ContentSerializer : KSerializer<AdForensicsV1Content>
