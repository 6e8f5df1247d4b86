// Serializer for the enum InteractionSocialactivityV6Element; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity.InteractionSocialactivityV6Element
import kotlinx.serialization.KSerializer

object InteractionSocialactivityV6ElementSerializer : KSerializer<InteractionSocialactivityV6Element> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity.InteractionSocialactivityV6Element", InteractionSocialactivityV6Element.values(), arrayOf<String>(), arrayOfNulls<Array<Annotation>>(0))
