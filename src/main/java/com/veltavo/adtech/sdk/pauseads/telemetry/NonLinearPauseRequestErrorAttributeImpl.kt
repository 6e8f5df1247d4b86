/*
 * Packs playback, playhead and error attributes into the attributes of a dynamic pause ad request
 * error event; unlike the asset load variant, it carries no ad attributes.
 */
package com.veltavo.adtech.sdk.pauseads.telemetry

import com.veltavo.adtech.sdk.pauseads.telemetry.events.DynamicPauseAdRequestErrorEvent
import com.veltavo.adtech.sdk.telemetry.ErrorAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes

/**
 * Equality and hashing compare only the three wrapped objects.
 */
internal data class NonLinearPauseRequestErrorAttributeImpl(
    val playbackAttributes: PlaybackAttributes,
    val playheadAttributes: PlayheadAttributes,
    val errorAttributes: ErrorAttributes
) : DynamicPauseAdRequestErrorEvent.Attributes,
    PlaybackAttributes by playbackAttributes,
    PlayheadAttributes by playheadAttributes,
    ErrorAttributes by errorAttributes
