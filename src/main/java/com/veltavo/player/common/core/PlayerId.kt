package com.veltavo.player.common.core

/** The SDK's name for a player's id: the id the player was built with. */
typealias PlayerId = unnamed.PlayerId
