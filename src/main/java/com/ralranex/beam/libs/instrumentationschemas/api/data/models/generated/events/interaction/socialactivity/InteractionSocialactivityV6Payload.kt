/*
 * A payload class with no constructor properties, so InteractionSocialactivityV6PayloadSerializer,
 * given here as a positional annotation argument, defines its whole serialized shape.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity

import kotlinx.serialization.Serializable
import unnamed.InteractionSocialactivityV6PayloadSerializer

@Serializable(InteractionSocialactivityV6PayloadSerializer::class)
class InteractionSocialactivityV6Payload
