/*
 * Merges four separately built attribute groups into one object that satisfies
 * LinearAdBeaconEvent.Attributes. Kotlin interface delegation forwards each interface member to
 * the matching constructor value, so callers read a single flat attribute set.
 */
package com.veltavo.adtech.sdk.ssaibeaconing.telemetry

import com.veltavo.adtech.sdk.telemetry.LinearAdAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.VastAdBeaconAttributes
import com.veltavo.adtech.sdk.telemetry.events.LinearAdBeaconEvent

/**
 * As a data class, equality, hashCode and copy work on the four holder objects as wholes, not on
 * the individual forwarded values.
 */
internal data class LinearAdBeaconAttributesImpl(
    val linearAdAttributes: LinearAdAttributes,
    val playbackAttributes: PlaybackAttributes,
    val playheadAttributes: PlayheadAttributes,
    val vastAdBeaconAttributes: VastAdBeaconAttributes,
) : LinearAdBeaconEvent.Attributes,
    LinearAdAttributes by linearAdAttributes,
    PlaybackAttributes by playbackAttributes,
    PlayheadAttributes by playheadAttributes,
    VastAdBeaconAttributes by vastAdBeaconAttributes
