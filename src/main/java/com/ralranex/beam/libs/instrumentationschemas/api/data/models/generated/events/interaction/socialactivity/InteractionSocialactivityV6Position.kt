/*
 * A position class serialized through InteractionSocialactivityV6PositionSerializer, where the
 * positional annotation argument means the same as with =.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity

import kotlinx.serialization.Serializable
import unnamed.InteractionSocialactivityV6PositionSerializer

@Serializable(InteractionSocialactivityV6PositionSerializer::class)
class InteractionSocialactivityV6Position
