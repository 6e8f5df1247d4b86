// Serializer for UiLocalizationErrorV2, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(UiLocalizationErrorV2ErrorSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization.UiLocalizationErrorV2
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * The plugin builds the descriptor, serialize and deserialize from the properties of
 * UiLocalizationErrorV2, and the file-level UseSerializers makes it use
 * UiLocalizationErrorV2ErrorSerializer for every property of the type that serializer handles.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = UiLocalizationErrorV2::class)
object UiLocalizationErrorV2Serializer : KSerializer<UiLocalizationErrorV2>
