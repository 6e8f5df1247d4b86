// Serializer for InteractionVoiceV1Navigation, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.voice.InteractionVoiceV1Navigation
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = InteractionVoiceV1Navigation::class)
object InteractionVoiceV1NavigationSerializer : KSerializer<InteractionVoiceV1Navigation>
