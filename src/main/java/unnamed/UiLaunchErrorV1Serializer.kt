// Serializer for UiLaunchErrorV1, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(UiLaunchErrorV1ErrorSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch.UiLaunchErrorV1
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Generated for the top-level V1 event. Properties of type UiLaunchErrorV1Error go through
 * UiLaunchErrorV1ErrorSerializer, which in turn uses the classification, Omd and payload
 * serializers.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = UiLaunchErrorV1::class)
object UiLaunchErrorV1Serializer : KSerializer<UiLaunchErrorV1>
