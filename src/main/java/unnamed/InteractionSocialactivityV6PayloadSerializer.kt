// Serializer for InteractionSocialactivityV6Payload, in the form the kotlinx compiler plugin generates.
package unnamed

import com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity.InteractionSocialactivityV6Payload
import kotlinx.serialization.ExperimentalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.Serializer

/**
 * With no body and no UseSerializers, descriptor, serialize and deserialize for
 * InteractionSocialactivityV6Payload are all derived, each property taking the serializer its own
 * type declares.
 */
@OptIn(ExperimentalSerializationApi::class)
@Serializer(forClass = InteractionSocialactivityV6Payload::class)
object InteractionSocialactivityV6PayloadSerializer : KSerializer<InteractionSocialactivityV6Payload>
