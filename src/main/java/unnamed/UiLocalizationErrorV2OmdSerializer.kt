// Serializer for UiLocalizationErrorV2Omd, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization.UiLocalizationErrorV2Omd
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = UiLocalizationErrorV2Omd::class)
object UiLocalizationErrorV2OmdSerializer : KSerializer<UiLocalizationErrorV2Omd>
