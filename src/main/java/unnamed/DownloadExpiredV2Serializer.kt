// Serializer for DownloadExpiredV2, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired.DownloadExpiredV2
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = DownloadExpiredV2::class)
object DownloadExpiredV2Serializer : KSerializer<DownloadExpiredV2>
