/*
 * Bundles a URL's position (urlIndex of urlCount) with its ad, ad break, playback and playhead
 * attributes as one read-only value.
 */
package com.veltavo.adtech.sdk.viewability.telemetry.events

import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes

data class ViewabilityContext(
    val urlIndex: Int,
    val urlCount: Int,
    val adId: String,
    val adBreakId: String,
    val playbackAttributes: PlaybackAttributes,
    val playheadAttributes: PlayheadAttributes
)
