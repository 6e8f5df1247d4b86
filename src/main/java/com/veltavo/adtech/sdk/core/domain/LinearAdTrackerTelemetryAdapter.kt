package com.veltavo.adtech.sdk.core.domain

import com.ralranex.adtech.common.StreamPosition

/**
 * What [LinearAdTracker] reports to: one adapter per stream, and from it one per linear ad, which takes the ad's and
 * its break's lifecycle at the stream position where each step happened.
 */
interface LinearAdTrackerTelemetryAdapter {
    fun createTelemetryAdapterForStream(stream: Stream): StreamTelemetryAdapter

    interface StreamTelemetryAdapter {
        fun createTelemetryAdapterForLinearAd(linearAdRange: ActiveRange.LinearAd): LinearAdTelemetryAdapter
    }

    interface LinearAdTelemetryAdapter {
        fun logAdBreakStarted(playhead: StreamPosition)
        fun logAdBreakCompleted(playhead: StreamPosition)
        fun logAdBreakSkipped(playhead: StreamPosition)
        fun logAdStarted(playhead: StreamPosition)
        fun logAdCompleted(playhead: StreamPosition)
        fun logAdSkipped(playhead: StreamPosition)
        fun logAdPaused(playhead: StreamPosition)
        fun logAdResumed(playhead: StreamPosition)
        fun logAdExited(playhead: StreamPosition)
        fun logAdHeartbeat(playhead: StreamPosition)
    }
}
