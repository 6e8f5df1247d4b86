// Serializer for NavigationBrowseV1Page, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse.NavigationBrowseV1Page
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = NavigationBrowseV1Page::class)
object NavigationBrowseV1PageSerializer : KSerializer<NavigationBrowseV1Page>
