/*
 * Builds a non-linear ad beacon event's attributes from four attribute groups. Each interface is
 * implemented by delegating to the matching constructor argument, while adStartPosition is held
 * directly.
 */
package com.veltavo.adtech.sdk.pauseads.telemetry

import com.veltavo.adtech.sdk.telemetry.NonLinearAdAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes
import com.veltavo.adtech.sdk.telemetry.VastAdBeaconAttributes
import com.veltavo.adtech.sdk.telemetry.events.NonLinearAdBeaconEvent
import com.ralranex.adtech.common.LongValueWrapper

/**
 * As a data class, its equality and copy cover the four groups and adStartPosition.
 * adStartPosition stays null unless a caller passes one.
 */
internal data class NonLinearAdBeaconEventAttributesImpl(
    val nonLinearAdAttributes: NonLinearAdAttributes,
    val playbackAttributes: PlaybackAttributes,
    val playheadAttributes: PlayheadAttributes,
    val vastAdBeaconAttributes: VastAdBeaconAttributes,
    override val adStartPosition: LongValueWrapper? = null,
) : NonLinearAdBeaconEvent.Attributes,
    NonLinearAdAttributes by nonLinearAdAttributes,
    PlaybackAttributes by playbackAttributes,
    PlayheadAttributes by playheadAttributes,
    VastAdBeaconAttributes by vastAdBeaconAttributes
