/*
 * Serializable meta block that carries one required uri string.
 */
package com.ralranex.player.overlay.beam.error.model

import kotlinx.serialization.Serializable

@Serializable
internal data class Meta(
    val uri: String,
)
