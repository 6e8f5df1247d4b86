/*
 * An activity enum for socialactivity V6, where the with argument sends all encoding and decoding
 * through InteractionSocialactivityV6ActivitySerializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity

import kotlinx.serialization.Serializable
import unnamed.InteractionSocialactivityV6ActivitySerializer

@Serializable(with = InteractionSocialactivityV6ActivitySerializer::class)
enum class InteractionSocialactivityV6Activity
