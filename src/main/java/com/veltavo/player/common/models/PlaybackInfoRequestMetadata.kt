package com.veltavo.player.common.models

/** What was asked of playback-info resolution. */
data class PlaybackInfoRequestMetadata(val contentId: String)
