// Serializer for the enum InteractionSocialactivityV6; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity.InteractionSocialactivityV6
import kotlinx.serialization.KSerializer

object InteractionSocialactivityV6Serializer : KSerializer<InteractionSocialactivityV6> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity.InteractionSocialactivityV6", InteractionSocialactivityV6.values(), arrayOf<String>(), arrayOfNulls<Array<Annotation>>(0))
