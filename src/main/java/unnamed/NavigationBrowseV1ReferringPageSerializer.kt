// Serializer for NavigationBrowseV1ReferringPage, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse.NavigationBrowseV1ReferringPage
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = NavigationBrowseV1ReferringPage::class)
object NavigationBrowseV1ReferringPageSerializer : KSerializer<NavigationBrowseV1ReferringPage>
