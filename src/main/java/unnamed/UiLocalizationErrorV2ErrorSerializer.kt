// Serializer for UiLocalizationErrorV2Error, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(UiLocalizationErrorV2ClassificationSerializer::class, UiLocalizationErrorV2OmdSerializer::class, UiLocalizationErrorV2PayloadSerializer::class, UiLocalizationErrorV2TranslationSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization.UiLocalizationErrorV2Error
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = UiLocalizationErrorV2Error::class)
object UiLocalizationErrorV2ErrorSerializer : KSerializer<UiLocalizationErrorV2Error>
