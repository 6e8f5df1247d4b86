/*
 * A search class for voice V1, bound by its annotation to InteractionVoiceV1SearchSerializer for
 * kotlinx.serialization.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.voice

import kotlinx.serialization.Serializable
import unnamed.InteractionVoiceV1SearchSerializer

@Serializable(InteractionVoiceV1SearchSerializer::class)
class InteractionVoiceV1Search
