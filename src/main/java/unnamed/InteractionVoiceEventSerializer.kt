// Serializer for the enum InteractionVoiceV1; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.voice.InteractionVoiceV1
import kotlinx.serialization.KSerializer

object InteractionVoiceEventSerializer : KSerializer<InteractionVoiceV1> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.voice.InteractionVoiceV1", InteractionVoiceV1.values(), arrayOf<String>(), arrayOfNulls<Array<Annotation>>(0))
