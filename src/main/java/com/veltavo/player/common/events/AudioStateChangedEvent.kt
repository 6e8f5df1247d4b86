package com.veltavo.player.common.events

/** The player's audio changed. */
sealed class AudioStateChangedEvent : PlayerEvent() {
    /** The player was muted or unmuted (apart from the device's volume). */
    data class MuteChanged(val isMuted: Boolean) : AudioStateChangedEvent()
}
