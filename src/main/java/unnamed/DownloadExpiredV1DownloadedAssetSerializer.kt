// Serializer for DownloadExpiredV1DownloadedAsset, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired.DownloadExpiredV1DownloadedAsset
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = DownloadExpiredV1DownloadedAsset::class)
object DownloadExpiredV1DownloadedAssetSerializer : KSerializer<DownloadExpiredV1DownloadedAsset>
