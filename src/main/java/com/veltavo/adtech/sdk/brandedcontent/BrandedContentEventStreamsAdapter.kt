/*
 * Reports the branded content beacon lifecycle to event streams. The sent event comes before
 * dispatch and the acknowledged event follows acceptance, and both carry the same break, branding,
 * stream and progress context.
 */
package com.veltavo.adtech.sdk.brandedcontent

import com.veltavo.adtech.core.models.ads.Branding

internal interface BrandedContentEventStreamsAdapter {
    fun emitBeaconSentEvent(
        beacon: BrandedContentBeacon,
        activeBreakId: Int,
        branding: Branding,
        stream: Stream,
        progress: PlaybackStates.Progress
    )

    fun emitBeaconAcknowledgedEvent(
        beacon: BrandedContentBeacon,
        activeBreakId: Int,
        branding: Branding,
        stream: Stream,
        progress: PlaybackStates.Progress
    )
}
