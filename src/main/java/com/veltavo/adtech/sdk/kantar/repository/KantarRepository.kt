/*
 * Defines Kantar setup, which hands back a stream tracker, and the tracker then starts content or
 * ad streams and stops the current one.
 */
package com.veltavo.adtech.sdk.kantar.repository

import com.veltavo.adtech.kantar.KantarMarket

internal interface KantarRepository {
    fun initialize(
        site: String,
        appName: String,
        market: KantarMarket,
        playbackStateProvider: KantarPlaybackStateProvider,
    ): KantarInitResult

    interface KantarStreamTracker {
        fun startContentTracking(attributes: Map<String, Any?>)
        fun startAdTracking(attributes: Map<String, Any?>)
        fun stopTracking()
    }
}
