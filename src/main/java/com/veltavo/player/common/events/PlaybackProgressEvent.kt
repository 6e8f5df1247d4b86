package com.veltavo.player.common.events

import com.veltavo.player.common.models.PlayheadData

/** Sent at a fixed interval while playing, with where the playhead is. */
data class PlaybackProgressEvent(val playheadData: PlayheadData) : PlayerEvent() {
    val position: PlayheadData
        get() = playheadData

    val playhead: PlayheadData
        get() = playheadData

    fun position(): PlayheadData = playheadData

    fun playheadData(): PlayheadData = playheadData

    /** The stream and content playheads in milliseconds as fractional numbers, as the viewability plug-in reads them. */
    val playheads: Playheads
        get() = Playheads(playheadData.streamPlayheadMs.toDouble(), playheadData.contentPlayheadMs.toDouble())

    data class Playheads(val streamPlayheadMs: Double, val contentPlayheadMs: Double)
}

/** The playhead updates as some plug-ins name them. */
typealias PlayheadEvent = PlaybackProgressEvent

/** The names the ad-tech adapter gives the playhead's progress. */
typealias PositionEvent = PlaybackProgressEvent

typealias ProgressEvent = PlaybackProgressEvent
