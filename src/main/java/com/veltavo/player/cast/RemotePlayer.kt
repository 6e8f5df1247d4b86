package com.veltavo.player.cast

import com.veltavo.player.common.models.ContentMetadata
import com.veltavo.player.common.models.PlaybackPosition
import com.veltavo.player.common.userpreferences.PlayerUserPreferencesData
import unnamed.SeekSource

/** The player on a cast receiver; while casting, the local player hands its commands to it. */
interface RemotePlayer {
    val castEvents: RemotePlayerEvents

    fun isCasting(): Boolean
    fun load(metadata: ContentMetadata, autoPlay: Boolean)
    fun play()
    fun pause()
    fun stop()
    fun reload()
    fun seek(position: PlaybackPosition, source: SeekSource?)
    fun skip(progressDiffMs: Long, source: SeekSource)
    fun skipStart(progressDiffMs: Long, source: SeekSource)
    fun skipStop(cancel: Boolean)
    fun updatePlayerUserPreferencesData(preferences: PlayerUserPreferencesData)
}
