/*
 * Combines three attribute objects into one AdBreakEvent.Attributes value, forwarding each
 * interface's members to its constructor object via Kotlin delegation.
 */
package com.veltavo.adtech.sdk.core.telemetry

import com.veltavo.adtech.sdk.telemetry.AdBreakAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.events.AdBreakEvent

/**
 * Members shared by two delegated interfaces would need an explicit override here.
 */
data class AdBreakEventAttributesImpl(
    val adBreakAttributes: AdBreakAttributes,
    val playbackAttributes: PlaybackAttributes,
    val playheadAttributes: PlayheadAttributes,
) : AdBreakEvent.Attributes,
    AdBreakAttributes by adBreakAttributes,
    PlaybackAttributes by playbackAttributes,
    PlayheadAttributes by playheadAttributes
