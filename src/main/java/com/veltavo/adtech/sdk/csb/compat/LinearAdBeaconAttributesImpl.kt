/*
 * Builds one LinearAdBeaconEvent.Attributes value from four separate attribute groups, forwarding
 * each interface's members to the matching constructor argument through Kotlin class delegation,
 * so no member is written out by hand.
 */
package com.veltavo.adtech.sdk.csb.compat

import com.veltavo.adtech.sdk.telemetry.LinearAdAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.VastAdBeaconAttributes
import com.veltavo.adtech.sdk.telemetry.events.LinearAdBeaconEvent

/**
 * As a data class, equals, hashCode, toString and copy work on the four held objects rather than
 * on the forwarded values.
 */
internal data class LinearAdBeaconAttributesImpl(
    val attributes: LinearAdAttributes,
    val playbackAttributes: PlaybackAttributes,
    val playheadAttributes: PlayheadAttributes,
    val vastAdBeaconAttributes: VastAdBeaconAttributes,
) : LinearAdBeaconEvent.Attributes,
    LinearAdAttributes by attributes,
    PlaybackAttributes by playbackAttributes,
    PlayheadAttributes by playheadAttributes,
    VastAdBeaconAttributes by vastAdBeaconAttributes
