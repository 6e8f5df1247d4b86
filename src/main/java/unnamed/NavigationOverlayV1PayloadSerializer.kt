// Serializer for NavigationOverlayV1Payload, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.overlay.NavigationOverlayV1Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = NavigationOverlayV1Payload::class)
object NavigationOverlayV1PayloadSerializer : KSerializer<NavigationOverlayV1Payload>
