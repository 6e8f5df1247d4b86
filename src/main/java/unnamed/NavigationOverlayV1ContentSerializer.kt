// Serializer for NavigationOverlayV1Content, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.overlay.NavigationOverlayV1Content
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = NavigationOverlayV1Content::class)
object NavigationOverlayV1ContentSerializer : KSerializer<NavigationOverlayV1Content>
