/*
 * A playback class for voice V1 whose encoding and decoding InteractionVoiceV1PlaybackSerializer
 * handles.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.voice

import kotlinx.serialization.Serializable
import unnamed.InteractionVoiceV1PlaybackSerializer

@Serializable(InteractionVoiceV1PlaybackSerializer::class)
class InteractionVoiceV1Playback
