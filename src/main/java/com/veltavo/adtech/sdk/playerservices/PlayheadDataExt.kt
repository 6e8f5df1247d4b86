package com.veltavo.adtech.sdk.playerservices

import com.veltavo.adtech.common.WallClockTime
import com.veltavo.player.common.models.PlayheadData
import com.ralranex.adtech.common.PlaybackPosition
import com.ralranex.adtech.common.positionMs

/**
 * Reads the content playhead, while streamPosition reads the stream playhead.
 */
internal val PlayheadData.contentPosition: PlaybackPosition
    get() = contentPlayheadMs.positionMs

internal val PlayheadData.streamPosition: PlaybackPosition
    get() = streamPlayheadMs.positionMs

// Falls back to the stream playhead when no program date time is available
internal val PlayheadData.wallClock: WallClockTime
    get() = if (pdtData <= 0) WallClockTime(streamPlayheadMs) else WallClockTime(pdtData)

/** [streamPosition] in the call form some plug-ins use. */
@JvmName("streamPositionOf")
internal fun PlayheadData.getStreamPosition(): PlaybackPosition = streamPosition

/** [wallClock] in the call form some plug-ins use. */
@JvmName("wallClockOf")
internal fun PlayheadData.getWallClock(): WallClockTime = wallClock
