/*
 * A details class that declares no properties, so its serialized form comes wholly from
 * InteractionVoiceV1DetailsSerializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.voice

import kotlinx.serialization.Serializable
import unnamed.InteractionVoiceV1DetailsSerializer

@Serializable(InteractionVoiceV1DetailsSerializer::class)
class InteractionVoiceV1Details
