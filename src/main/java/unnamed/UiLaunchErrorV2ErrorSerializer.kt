// Serializer for UiLaunchErrorV2Error, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(UiLaunchErrorV2ClassificationSerializer::class, UiLaunchErrorV2OmdSerializer::class, UiLaunchErrorV2PayloadSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch.UiLaunchErrorV2Error
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Plugin-generated for UiLaunchErrorV2Error. UseSerializers at file level routes properties of the
 * V2 classification, Omd and payload types to the V2 serializers of this package, never to the V1
 * ones.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = UiLaunchErrorV2Error::class)
object UiLaunchErrorV2ErrorSerializer : KSerializer<UiLaunchErrorV2Error>
