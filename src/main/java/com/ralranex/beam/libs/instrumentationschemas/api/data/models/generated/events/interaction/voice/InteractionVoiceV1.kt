/*
 * A voice V1 enum whose serialization InteractionVoiceEventSerializer handles, not a generated
 * serializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.voice

import kotlinx.serialization.Serializable
import unnamed.InteractionVoiceEventSerializer

@Serializable(InteractionVoiceEventSerializer::class)
enum class InteractionVoiceV1
