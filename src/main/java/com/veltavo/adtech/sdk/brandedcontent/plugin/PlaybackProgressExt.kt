package com.veltavo.adtech.sdk.brandedcontent.plugin

import com.veltavo.player.common.core.ContentTime
import com.veltavo.player.common.core.StreamTime
import com.veltavo.player.common.events.PlaybackProgressEvent
import com.veltavo.player.common.models.PlayheadData

// A playback progress event together with a flag marking the end of a seek
internal data class PlaybackProgressExt(
    val progress: PlaybackProgressEvent = PlaybackProgressEvent(PlayheadData(StreamTime(0L), ContentTime(0L), 0L)),
    var seekEnded: Boolean = false
)
