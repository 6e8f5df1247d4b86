// Serializer for UiLocalizationErrorV1Omd, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization.UiLocalizationErrorV1Omd
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = UiLocalizationErrorV1Omd::class)
object UiLocalizationErrorV1OmdSerializer : KSerializer<UiLocalizationErrorV1Omd>
