/*
 * An element enum, which kotlinx.serialization serializes with
 * InteractionSocialactivityV6ElementSerializer wherever the type appears in a serializable model.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity

import kotlinx.serialization.Serializable
import unnamed.InteractionSocialactivityV6ElementSerializer

@Serializable(with = InteractionSocialactivityV6ElementSerializer::class)
enum class InteractionSocialactivityV6Element
