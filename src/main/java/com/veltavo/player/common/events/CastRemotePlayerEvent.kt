package com.veltavo.player.common.events

import com.veltavo.player.cast.RemotePlayer

/** The remote player to use while casting changed. */
data class CastRemotePlayerEvent(val remotePlayer: RemotePlayer) : PlayerEvent()
