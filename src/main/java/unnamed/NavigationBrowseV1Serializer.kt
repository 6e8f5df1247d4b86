// Serializer for NavigationBrowseV1, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse.NavigationBrowseV1
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = NavigationBrowseV1::class)
object NavigationBrowseV1Serializer : KSerializer<NavigationBrowseV1>
