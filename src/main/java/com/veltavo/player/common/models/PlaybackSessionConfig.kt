package com.veltavo.player.common.models

/** What the playback response says of a stream's session: the features switched on or off for it. */
data class PlaybackSessionConfig(val features: List<Feature>) {
    data class Feature(val name: String, val enabled: Boolean)
}
