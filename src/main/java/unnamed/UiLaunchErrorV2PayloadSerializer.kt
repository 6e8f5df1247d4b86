// Serializer for UiLaunchErrorV2Payload, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(UiLaunchErrorV2LaunchStateSerializer::class, UiLaunchErrorV2ScopeSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch.UiLaunchErrorV2Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Generated for the V2 payload. Its launch-state and scope properties are encoded by the V2 enum
 * serializers named in this file's UseSerializers.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = UiLaunchErrorV2Payload::class)
object UiLaunchErrorV2PayloadSerializer : KSerializer<UiLaunchErrorV2Payload>
