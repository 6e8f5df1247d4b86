// Serializer for InteractionSocialactivityV6Position, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity.InteractionSocialactivityV6Position
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

/**
 * Derived entirely from InteractionSocialactivityV6Position's properties. No file-level
 * UseSerializers applies, so each property's serializer comes from its own type's declaration or a
 * built-in.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = InteractionSocialactivityV6Position::class)
object InteractionSocialactivityV6PositionSerializer : KSerializer<InteractionSocialactivityV6Position>
