// Serializer for NavigationBrowseV2ReferringPage, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse.NavigationBrowseV2ReferringPage
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = NavigationBrowseV2ReferringPage::class)
object NavigationBrowseV2ReferringPageSerializer : KSerializer<NavigationBrowseV2ReferringPage>
