/*
 * Models the four possible outcomes of resolving playback info: success with the resolution end
 * event and chosen stream, failure, or leaving or switching streams before resolution finished.
 */
package com.veltavo.adtech.sdk.playerservices

import com.veltavo.player.common.events.PlaybackEvent
import com.veltavo.player.common.models.StreamInfo

sealed class PlaybackInfoResolutionResult {
    internal data class Success(
        val playbackInfoResolutionEndEvent: PlaybackEvent.ResolutionEndEvent,
        val selectedStream: StreamInfo,
    ) : PlaybackInfoResolutionResult()

    /**
     * Failure is not a data class, so two instances compare by identity, and errorEvent may be
     * null.
     */
    internal class Failure(val errorEvent: PlaybackEvent.PlayerErrorEvent?) : PlaybackInfoResolutionResult()
    internal data object ExitBeforeResolution : PlaybackInfoResolutionResult()
    internal data object SwitchedToNextStreamBeforeResolution : PlaybackInfoResolutionResult()
}
