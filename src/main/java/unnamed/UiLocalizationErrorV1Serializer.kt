// Serializer for UiLocalizationErrorV1, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(UiLocalizationErrorV1ErrorSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization.UiLocalizationErrorV1
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Generated for the top-level localization event. Properties of type UiLocalizationErrorV1Error go
 * through UiLocalizationErrorV1ErrorSerializer, which then handles the nested types.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = UiLocalizationErrorV1::class)
object UiLocalizationErrorV1Serializer : KSerializer<UiLocalizationErrorV1>
