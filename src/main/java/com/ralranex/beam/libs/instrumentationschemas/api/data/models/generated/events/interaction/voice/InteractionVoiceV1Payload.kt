/*
 * A payload class for voice V1 whose serialized shape InteractionVoiceV1PayloadSerializer defines
 * in full.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.voice

import kotlinx.serialization.Serializable
import unnamed.InteractionVoiceV1PayloadSerializer

@Serializable(InteractionVoiceV1PayloadSerializer::class)
class InteractionVoiceV1Payload
