package com.veltavo.player.common.events

/** A play or pause command from the media session (notification, headset). */
data class MediaSessionEvent(val isPlay: Boolean) : PlayerEvent()
