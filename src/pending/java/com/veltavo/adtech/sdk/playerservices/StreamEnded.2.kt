package com.veltavo.adtech.sdk.playerservices

import com.veltavo.player.common.events.PlaybackEvent

internal sealed class StreamEnded {
    data object Completed : StreamEnded()
    /**
     * The error defaults to null, so an exit may carry no error event.
     */
    data class Exited(val error: PlaybackEvent.PlayerErrorEvent? = null) : StreamEnded()
    data object SwitchedToNextStream : StreamEnded()
}
