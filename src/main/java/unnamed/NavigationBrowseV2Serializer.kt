// Serializer for NavigationBrowseV2, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse.NavigationBrowseV2
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = NavigationBrowseV2::class)
object NavigationBrowseV2Serializer : KSerializer<NavigationBrowseV2>
