/*
 * A content enum for socialactivity V6 whose wire form
 * InteractionSocialactivityV6ContentSerializer decides, in place of a generated serializer.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity

import kotlinx.serialization.Serializable
import unnamed.InteractionSocialactivityV6ContentSerializer

@Serializable(with = InteractionSocialactivityV6ContentSerializer::class)
enum class InteractionSocialactivityV6Content
