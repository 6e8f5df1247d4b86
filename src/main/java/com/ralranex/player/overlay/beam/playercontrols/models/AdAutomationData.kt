/*
 * Serializable ad automation data; all three fields are optional and default to null.
 */
package com.ralranex.player.overlay.beam.playercontrols.models

import kotlinx.serialization.Serializable

@Serializable
data class AdAutomationData(
    val expectedAdEventTriggers: List<String>? = null,
    val ads: List<Ad>? = null,
    val vastId: String? = null,
)
