/*
 * Serializable error entry with a required code and an optional description that defaults to null.
 */
package com.ralranex.player.overlay.beam.error.model

import kotlinx.serialization.Serializable

@Serializable
internal data class Error(
    val code: String,
    val description: String? = null,
)
