package com.veltavo.adtech.sdk.pauseads.domain.interactor

import kotlinx.coroutines.flow.SharedFlow

/**
 * To mediate between UI, player and pause ads functionality some base ui events need to be forwarded via this interface.
 */
interface PlayerEvents {
    /**
     * Emits events about (current) active stream.
     */
    val streams: SharedFlow<StreamStates>

    /**
     * Emits events about playback in general - like paused, being resumed. Including some additional information like
     * position etc.
     */
    val playbackStates: SharedFlow<PlaybackStates>

    /**
     * Emits events fired from UI. This includes events like - key presses, timeline changes.
     */
    val playerUiEvents: SharedFlow<PlayerUiEvents>

    /**
     * Indicates whether the active region is chapter or not.
     */
    val activeRegionIsChapter: SharedFlow<Boolean>
}
