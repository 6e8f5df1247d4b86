// Serializer for UiLocalizationErrorV1Error, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(UiLocalizationErrorV1ClassificationSerializer::class, UiLocalizationErrorV1OmdSerializer::class, UiLocalizationErrorV1PayloadSerializer::class, UiLocalizationErrorV1TranslationSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.localization.UiLocalizationErrorV1Error
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Plugin-generated for UiLocalizationErrorV1Error. UseSerializers covers four types here, so
 * properties of the classification, Omd, payload and translation types are written by this
 * package's serializers rather than their defaults.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = UiLocalizationErrorV1Error::class)
object UiLocalizationErrorV1ErrorSerializer : KSerializer<UiLocalizationErrorV1Error>
