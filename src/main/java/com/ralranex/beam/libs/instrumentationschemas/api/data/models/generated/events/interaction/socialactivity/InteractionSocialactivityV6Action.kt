/*
 * An enum that uses the plugin-generated serializer, which writes each entry by its serial name,
 * so renaming an entry changes its encoded value.
 */
package com.ralranex.beam.libs.instrumentationschemas.api.data.models.generated.events.interaction.socialactivity

import kotlinx.serialization.Serializable

@Serializable
enum class InteractionSocialactivityV6Action
