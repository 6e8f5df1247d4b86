// Serializer for UiLaunchErrorV1Error, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(UiLaunchErrorV1ClassificationSerializer::class, UiLaunchErrorV1OmdSerializer::class, UiLaunchErrorV1PayloadSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch.UiLaunchErrorV1Error
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * The kotlinx plugin fills in this object for UiLaunchErrorV1Error. The file's UseSerializers
 * sends properties of the classification, Omd and payload types to this package's serializers
 * rather than their defaults.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = UiLaunchErrorV1Error::class)
object UiLaunchErrorV1ErrorSerializer : KSerializer<UiLaunchErrorV1Error>
