package com.veltavo.adtech.eventstreams.models

import com.veltavo.adtech.core.models.AssetType

/** How a playback started, as the event streams report it. */
enum class PlaybackStartType { USER_INITIATED, AUTO, CONTINUOUS, END_CARD }

/** Whether the stream is live or on demand, as the event streams report it. */
enum class StreamType { LIVE, VOD }

fun com.veltavo.adtech.core.models.PlaybackStartType.toPlaybackStartType(): PlaybackStartType =
    PlaybackStartType.valueOf(name)

/** Only on-demand assets are VOD; simulcasts and start-overs are live. */
fun AssetType.toStreamType(): StreamType = if (this == AssetType.VOD) StreamType.VOD else StreamType.LIVE
