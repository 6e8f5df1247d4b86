/*
 * Serializable error payload pairing a meta block with a list of error entries.
 */
package com.ralranex.player.overlay.beam.error.model

import kotlinx.serialization.Serializable

@Serializable
internal data class BoltPlaybackApiError(
    val meta: Meta,
    val errors: List<Error>,
)
