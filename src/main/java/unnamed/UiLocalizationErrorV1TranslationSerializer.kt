// Serializer for UiLocalizationErrorV1Translation, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization.UiLocalizationErrorV1Translation
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = UiLocalizationErrorV1Translation::class)
object UiLocalizationErrorV1TranslationSerializer : KSerializer<UiLocalizationErrorV1Translation>
