// Serializer for UiLocalizationErrorV1Payload, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization.UiLocalizationErrorV1Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = UiLocalizationErrorV1Payload::class)
object UiLocalizationErrorV1PayloadSerializer : KSerializer<UiLocalizationErrorV1Payload>
