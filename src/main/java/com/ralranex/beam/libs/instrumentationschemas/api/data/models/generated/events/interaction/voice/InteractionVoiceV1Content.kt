/*
 * A content enum for voice V1 that kotlinx.serialization encodes and decodes only through
 * InteractionVoiceV1ContentSerializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.voice

import kotlinx.serialization.Serializable
import unnamed.InteractionVoiceV1ContentSerializer

@Serializable(with = InteractionVoiceV1ContentSerializer::class)
enum class InteractionVoiceV1Content
