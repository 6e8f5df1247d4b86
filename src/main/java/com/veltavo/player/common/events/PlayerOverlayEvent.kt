package com.veltavo.player.common.events

/** An event an overlay posts about itself (say, the views of it that obstruct the video), with when it did. */
open class PlayerOverlayEvent(val senderOverlayId: String, val timeStamp: Long) : PlayerEvent()
