// Serializer for UiLaunchErrorV1Payload, in the form the kotlinx compiler plugin generates.
@file:OptIn(ExperimentalSerializationApi::class)
@file:UseSerializers(UiLaunchErrorV1LaunchStateSerializer::class, UiLaunchErrorV1ScopeSerializer::class)
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.errors.ui.launch.UiLaunchErrorV1Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer
import kotlinx.serialization.UseSerializers

/**
 * Generated for the payload. Its launch-state and scope properties are written through this
 * package's enum serializers, so their wire text comes from those name lists.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = UiLaunchErrorV1Payload::class)
object UiLaunchErrorV1PayloadSerializer : KSerializer<UiLaunchErrorV1Payload>
