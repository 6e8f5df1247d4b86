// Serializer for InteractionVoiceV1Search, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.voice.InteractionVoiceV1Search
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = InteractionVoiceV1Search::class)
object InteractionVoiceV1SearchSerializer : KSerializer<InteractionVoiceV1Search>
