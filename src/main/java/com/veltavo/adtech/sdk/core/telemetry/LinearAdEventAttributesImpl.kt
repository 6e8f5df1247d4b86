/*
 * Combines existing linear-ad, playback and playhead attribute objects into one
 * LinearAdEvent.Attributes value, forwarding every member of those three interfaces to the
 * matching constructor argument through Kotlin class delegation.
 */
package com.veltavo.adtech.sdk.core.telemetry

import com.veltavo.adtech.sdk.telemetry.LinearAdAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.events.LinearAdEvent

internal data class LinearAdEventAttributesImpl(
    val linearAdAttributes: LinearAdAttributes,
    val playbackAttributes: PlaybackAttributes,
    val playheadAttributes: PlayheadAttributes
) : LinearAdEvent.Attributes, LinearAdAttributes by linearAdAttributes,
    PlaybackAttributes by playbackAttributes,
    PlayheadAttributes by playheadAttributes
