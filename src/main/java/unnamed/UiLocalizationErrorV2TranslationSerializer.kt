// Serializer for UiLocalizationErrorV2Translation, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization.UiLocalizationErrorV2Translation
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = UiLocalizationErrorV2Translation::class)
object UiLocalizationErrorV2TranslationSerializer : KSerializer<UiLocalizationErrorV2Translation>
