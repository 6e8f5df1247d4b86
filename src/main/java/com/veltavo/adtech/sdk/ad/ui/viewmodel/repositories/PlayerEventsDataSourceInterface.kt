package com.veltavo.adtech.sdk.ad.ui.viewmodel.repositories

/** The player's state the ad overlay reads synchronously: whether the stream is live, and where the playhead is. */
internal interface PlayerEventsDataSourceInterface {
    val isLiveStream: Boolean

    /** The playhead, or [adStartTime] while the playhead is outside the ad. */
    fun currentPlayheadPosition(adEndTimeMs: Long, adStartTime: Long): Long

    /** Starts following the player's events. */
    fun startObservers()
}
