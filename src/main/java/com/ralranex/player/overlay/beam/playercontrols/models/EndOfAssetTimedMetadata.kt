/*
 * Serializable class with no properties, so it encodes as an empty structure.
 */
package com.ralranex.player.overlay.beam.playercontrols.models

import kotlinx.serialization.Serializable

@Serializable
class EndOfAssetTimedMetadata
