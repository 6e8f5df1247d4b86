package com.veltavo.player.common.core

/** Who asked for a seek: the player itself, a plug-in, the user or the app. */
enum class PlayerSeekInitiator { PLAYER, PLUGIN, USER, APP }

typealias SeekInitiator = PlayerSeekInitiator

typealias Initiator = PlayerSeekInitiator

typealias EventSource = PlayerSeekInitiator

/** Why an overlay asks the player to seek. */
enum class SeekReason { USER, PLUGIN }

/** A seek asked of the player, to [positionMs] in stream time. */
data class SeekRequest(val positionMs: Long, val source: PlayerSeekInitiator)
