// Serializer for UiLaunchErrorV2, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(UiLaunchErrorV2ErrorSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch.UiLaunchErrorV2
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Generated for the top-level V2 event. Properties of type UiLaunchErrorV2Error go through
 * UiLaunchErrorV2ErrorSerializer and from there through the other V2 serializers.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = UiLaunchErrorV2::class)
object UiLaunchErrorV2Serializer : KSerializer<UiLaunchErrorV2>
