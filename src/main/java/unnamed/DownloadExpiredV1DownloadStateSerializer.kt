// Serializer for the enum DownloadExpiredV1DownloadState; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired.DownloadExpiredV1DownloadState
import kotlinx.serialization.KSerializer

object DownloadExpiredV1DownloadStateSerializer : KSerializer<DownloadExpiredV1DownloadState> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.download.expired.DownloadExpiredV1DownloadState", DownloadExpiredV1DownloadState.values(), arrayOf<String>("MINIMUM", "MEDIUM", "MAX"), arrayOfNulls<Array<Annotation>>(3))
