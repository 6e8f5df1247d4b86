// Serializer for the enum InteractionSocialactivityV6Activity; its wire names are the entries' serial names.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity.InteractionSocialactivityV6Activity
import kotlinx.serialization.KSerializer

object InteractionSocialactivityV6ActivitySerializer : KSerializer<InteractionSocialactivityV6Activity> by EnumSerializerFactory2.create("com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity.InteractionSocialactivityV6Activity", InteractionSocialactivityV6Activity.values(), arrayOf<String>(), arrayOfNulls<Array<Annotation>>(0))
