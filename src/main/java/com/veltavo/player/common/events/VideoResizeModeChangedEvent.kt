package com.veltavo.player.common.events

/** The resize mode asked of the video surface, as the layout's mode number. */
data class VideoResizeModeChangedEvent(val resizeMode: Int) : PlayerEvent()
