/*
 * The view that shows the video changed to this width and height.
 */
package com.veltavo.player.common.events

data class VideoViewSizeChangedEvent(val width: Int, val height: Int) : PlayerEvent()
