// Serializer for DownloadExpiredV3Content, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired.DownloadExpiredV3Content
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = DownloadExpiredV3Content::class)
object DownloadExpiredV3ContentSerializer : KSerializer<DownloadExpiredV3Content>
