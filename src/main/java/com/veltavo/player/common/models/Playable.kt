package com.veltavo.player.common.models

/** What playback-info resolution returns for a content: its streams and extras. */
data class Playable(
    val contentId: String,
    val streams: List<StreamInfo>,
    val cdnInfo: String? = null,
    val extras: Map<String, Any?> = emptyMap(),
)

fun Playable.getStreamInfo(type: StreamInfo.Type): StreamInfo? = streams.firstOrNull { it.type == type }

/** How the stream of [type] is consumed, or null when the playable has no such stream. */
fun Playable.getStreamMode(type: StreamInfo.Type): StreamMode? = getStreamInfo(type)?.streamMode
