// Serializer for NavigationBrowseV4Referrer, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.browse.NavigationBrowseV4Referrer
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = NavigationBrowseV4Referrer::class)
object NavigationBrowseV4ReferrerSerializer : KSerializer<NavigationBrowseV4Referrer>
