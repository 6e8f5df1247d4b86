package com.veltavo.player.common.models

/** A content's metadata with the playable resolved for it. */
data class MediaItem(val metadata: ContentMetadata, val playable: Playable?)

fun MediaItem.getStreamInfo(type: StreamInfo.Type): StreamInfo? = playable?.getStreamInfo(type)

/** A live stream can be scrubbed back (DVR) unless it is a linear channel. */
fun MediaItem.isDVREnabled(): Boolean {
    val mode = getStreamInfo(StreamInfo.Type.PRIMARY)?.streamMode ?: return false
    return mode.isLiveContent && mode != StreamMode.Channel
}
