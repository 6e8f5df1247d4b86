// Serializer for NavigationBrowseV4, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse.NavigationBrowseV4
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = NavigationBrowseV4::class)
object NavigationBrowseV4Serializer : KSerializer<NavigationBrowseV4>
