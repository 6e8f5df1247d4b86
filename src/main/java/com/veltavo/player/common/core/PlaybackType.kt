package com.veltavo.player.common.core

enum class PlaybackType {
    AUTO, CONTINUOUS, CONFIRMED_CONTINUOUS, AUTOPLAY_END_CARD, CONFIRMED_END_CARD, INLINE, USER_INITIATED, UNKNOWN;

    companion object {
        /** [AUTOPLAY_END_CARD] as the ad-tech compatibility files name it. */
        val END_CARD = AUTOPLAY_END_CARD
    }
}
