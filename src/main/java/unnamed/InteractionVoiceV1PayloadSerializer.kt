// Serializer for InteractionVoiceV1Payload, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.voice.InteractionVoiceV1Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = InteractionVoiceV1Payload::class)
object InteractionVoiceV1PayloadSerializer : KSerializer<InteractionVoiceV1Payload>
