// Serializer for DownloadExpiredV1Stream, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired.DownloadExpiredV1Stream
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = DownloadExpiredV1Stream::class)
object DownloadExpiredV1StreamSerializer : KSerializer<DownloadExpiredV1Stream>
