/*
 * Packs playback, playhead, ad and error attributes into one object that serves as the attributes
 * of a pause ad asset load error event.
 */
package com.veltavo.adtech.sdk.pauseads.telemetry

import com.veltavo.adtech.sdk.pauseads.telemetry.events.PauseAdAssetLoadErrorEvent
import com.veltavo.adtech.sdk.telemetry.AdAttributes
import com.veltavo.adtech.sdk.telemetry.ErrorAttributes
import com.veltavo.adtech.sdk.telemetry.PlaybackAttributes
import com.veltavo.adtech.sdk.telemetry.PlayheadAttributes

/**
 * Each interface is implemented by Kotlin delegation, so its members are read straight from the
 * matching constructor argument.
 */
internal data class NonLinearAssetLoadAttributes(
    val playbackAttributes: PlaybackAttributes,
    val playheadAttributes: PlayheadAttributes,
    val adAttributes: AdAttributes,
    val errorAttributes: ErrorAttributes,
) : PauseAdAssetLoadErrorEvent.Attributes, PlaybackAttributes by playbackAttributes,
    PlayheadAttributes by playheadAttributes, AdAttributes by adAttributes,
    ErrorAttributes by errorAttributes
