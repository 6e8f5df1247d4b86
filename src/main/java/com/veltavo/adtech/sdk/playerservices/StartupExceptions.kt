package com.veltavo.adtech.sdk.playerservices

import com.veltavo.player.common.events.PlaybackEvent

/** A stream's startup ended on the player's [errorEvent] before the stream was selected. */
internal class PlayerErrorBeforeStartException(val errorEvent: PlaybackEvent.PlayerErrorEvent) :
    Exception("Player error ${errorEvent.errorCode} before the stream started")

/** The player exited (or was destroyed) before the stream's startup ended. */
internal class PlayerExitedBeforeStartException : Exception("Player exited before the stream started")

/** The player moved on to the next stream before this stream's startup ended. */
internal class PlayerSwitchedToNextStreamBeforeStartException :
    Exception("Player switched to the next stream before this stream started")
