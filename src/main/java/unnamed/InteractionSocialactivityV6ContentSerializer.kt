// Serializer for the enum InteractionSocialactivityV6Content; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity.InteractionSocialactivityV6Content
import kotlinx.serialization.KSerializer

object InteractionSocialactivityV6ContentSerializer : KSerializer<InteractionSocialactivityV6Content> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity.InteractionSocialactivityV6Content", InteractionSocialactivityV6Content.values(), arrayOf<String>(), arrayOfNulls<Array<Annotation>>(0))
