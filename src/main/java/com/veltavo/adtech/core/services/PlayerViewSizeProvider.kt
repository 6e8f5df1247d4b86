package com.veltavo.adtech.core.services

import com.veltavo.adtech.common.PlayerDimensions

/** The size the player's video view has now. */
interface PlayerViewSizeProvider {
    val playerViewSize: PlayerDimensions
}
