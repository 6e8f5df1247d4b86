// Serializer for NavigationOverlayV1Trigger, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.navigation.overlay.NavigationOverlayV1Trigger
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = NavigationOverlayV1Trigger::class)
object NavigationOverlayV1TriggerSerializer : KSerializer<NavigationOverlayV1Trigger>
