package com.veltavo.player.common.events

/** The user drags the time bar; [positionMs] is where the thumb is, in stream time. */
data class ScrubActionEvent(val positionMs: Long) : PlayerEvent()
