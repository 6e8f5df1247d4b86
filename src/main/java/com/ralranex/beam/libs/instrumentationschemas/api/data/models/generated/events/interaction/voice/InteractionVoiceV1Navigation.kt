/*
 * A navigation class for voice V1, where the annotation binds kotlinx.serialization to
 * InteractionVoiceV1NavigationSerializer for this type.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.voice

import kotlinx.serialization.Serializable
import unnamed.InteractionVoiceV1NavigationSerializer

@Serializable(InteractionVoiceV1NavigationSerializer::class)
class InteractionVoiceV1Navigation
