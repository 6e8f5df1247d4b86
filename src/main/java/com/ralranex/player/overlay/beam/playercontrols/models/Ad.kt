package com.ralranex.player.overlay.beam.playercontrols.models

import kotlinx.serialization.Serializable

/**
 * One ad of the ad automation data.
 */
@Serializable
class Ad
