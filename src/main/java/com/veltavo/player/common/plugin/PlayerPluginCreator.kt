package com.veltavo.player.common.plugin

import com.veltavo.player.common.core.PlayerId
import com.veltavo.player.common.events.OverlayEvents
import com.veltavo.player.common.events.PlayerEvents

/** Makes a plug-in for each player built, from the player's id and event streams. */
interface PlayerPluginCreator {
    fun create(playerId: PlayerId, playerEvents: PlayerEvents, overlayEvents: OverlayEvents): PlayerPlugin

    /** The creator's name in the player's logs. */
    val name: String
        get() = PluginNames.nameOf(this)
}

/** The names plug-ins and their creators go by in the player's logs. */
object PluginNames {
    fun nameOf(creator: Any): String = creator::class.java.simpleName
}
