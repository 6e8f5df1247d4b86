// Serializer for the enum InteractionVoiceV1Content; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.voice.InteractionVoiceV1Content
import kotlinx.serialization.KSerializer

object InteractionVoiceV1ContentSerializer : KSerializer<InteractionVoiceV1Content> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.voice.InteractionVoiceV1Content", InteractionVoiceV1Content.values(), arrayOf<String>(), arrayOfNulls<Array<Annotation>>(0))
