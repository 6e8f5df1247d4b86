/*
 * Wraps one playback event, which may be null.
 */
package com.veltavo.adtech.sdk.comscore.plugin

import com.veltavo.player.common.events.PlaybackEvent

internal class MediaPlaying(
    val playback: PlaybackEvent?,
)
