/*
 * Merges four attribute sets into one AdBreakBeaconEvent.Attributes value for a pause ad slot
 * beacon, with each interface forwarded to its matching constructor argument.
 */
package com.veltavo.adtech.sdk.pauseads.telemetry

import com.veltavo.adtech.sdk.telemetry.AdBreakAttributes
import com.veltavo.adtech.sdk.telemetry.AdBreakBeaconAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.events.AdBreakBeaconEvent

/**
 * Being a data class, its equality, hashCode and copy cover all four held attribute objects.
 */
internal data class PauseAdSlotBeaconEventAttributesImpl(
    val adBreakBeaconAttributes: AdBreakBeaconAttributes,
    val adBreakAttributes: AdBreakAttributes,
    val playbackAttributes: PlaybackAttributes,
    val playheadAttributes: PlayheadAttributes
) : AdBreakBeaconEvent.Attributes,
    AdBreakBeaconAttributes by adBreakBeaconAttributes,
    AdBreakAttributes by adBreakAttributes,
    PlaybackAttributes by playbackAttributes,
    PlayheadAttributes by playheadAttributes
