package com.veltavo.player.legacy.adtech

import com.veltavo.player.common.core.SeekRequest
import com.veltavo.player.common.models.PlaybackPosition
import com.veltavo.player.common.models.timeline.Range
import com.veltavo.player.common.models.timeline.Timeline

/**
 * A plug-in that works with the player the older way: the player tells it of each seek asked for, and it tells the
 * player, through the callbacks the player registers, the stream's timeline, when it is ready, which range the
 * playhead entered and where the playhead must go.
 */
interface LegacyAdTechPlugin {
    fun onSeekRequest(seekRequest: SeekRequest)

    fun registerPlayerCallbacks(callbacks: LegacyAdTechCallbacks)
}

/** What a [LegacyAdTechPlugin] tells its player. */
interface LegacyAdTechCallbacks {
    fun onTimelineChanged(timeline: Timeline)

    fun onAdTechReady()

    fun onRangeChanged(range: Range, isRangeStart: Boolean)

    fun onPlaybackPositionChanged(position: PlaybackPosition)
}

/** A creator whose plug-ins are [LegacyAdTechPlugin]s. */
interface LegacyAdTechPluginCreator
