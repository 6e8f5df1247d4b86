package com.veltavo.adtech.gemius

import com.veltavo.adtech.common.PlaybackDuration
import com.veltavo.adtech.common.PlaybackPosition

/** A change in a measured stream that Gemius reports with a hit. */
sealed interface GemiusUpdate

/** The player's state as Gemius reports it, with the playhead when the state was entered. */
sealed class GemiusPlaybackState : GemiusUpdate {
    object Initial : GemiusPlaybackState()

    data class Playing(val playhead: GemiusPlayhead) : GemiusPlaybackState()

    data class Paused(val playhead: GemiusPlayhead) : GemiusPlaybackState()

    data class Buffering(val playhead: GemiusPlayhead) : GemiusPlaybackState()

    /** A seek to [target] from [from]. */
    data class Seeking(val target: GemiusPlayhead, val from: GemiusPlayhead) : GemiusPlaybackState()
}

/** The playhead entered a linear ad or went back to a chapter of the content. */
sealed class TimelineUpdate : GemiusUpdate {
    data class LinearAd(val start: PlaybackPosition, val duration: PlaybackDuration) : TimelineUpdate()

    object Chapter : TimelineUpdate()
}

/** The volume changed, 0 (muted) to 100. */
data class VolumeUpdate(val volume: Int) : GemiusUpdate

/** How a measured stream ended. */
enum class StreamEnding(val hitValue: String) {
    Completed("complete"),
    SwitchedToNextStream("next"),
    Exited("close"),
    ExitedWithError("error"),
}
