package com.veltavo.player.common.events

/** The video renderer's output size changed. */
data class VideoRendererEvent(val width: Int, val height: Int) : PlayerEvent()
