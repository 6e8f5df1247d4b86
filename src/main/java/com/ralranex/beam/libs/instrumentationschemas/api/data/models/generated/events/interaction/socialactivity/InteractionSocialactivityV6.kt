/*
 * An enum whose kotlinx.serialization form comes from InteractionSocialactivityV6Serializer rather
 * than from a serializer the plugin would generate.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity

import kotlinx.serialization.Serializable
import unnamed.InteractionSocialactivityV6Serializer

@Serializable(with = InteractionSocialactivityV6Serializer::class)
enum class InteractionSocialactivityV6
