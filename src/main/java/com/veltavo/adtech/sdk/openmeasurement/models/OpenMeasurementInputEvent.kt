/*
 * Defines the closed set of inputs for Open Measurement handling as a sealed hierarchy, so a
 * `when` over it can be exhaustive.
 */
package com.veltavo.adtech.sdk.openmeasurement.models

import android.widget.FrameLayout
import com.veltavo.adtech.common.Duration
import com.veltavo.adtech.sdk.ad.ui.event.ObstructingView
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.timeline.vastdata.AdBreakData
import com.veltavo.player.common.models.timeline.vastdata.LinearAdData
import java.lang.ref.WeakReference

/**
 * Signals without data are singleton objects compared by identity, while events with data are data
 * classes compared by their fields.
 */
sealed class OpenMeasurementInputEvent {
    object AdEnded : OpenMeasurementInputEvent()
    object AdFirstQuartile : OpenMeasurementInputEvent()
    object AdMidPoint : OpenMeasurementInputEvent()
    object AdThirdQuartile : OpenMeasurementInputEvent()
    object AdClick : OpenMeasurementInputEvent()
    object Play : OpenMeasurementInputEvent()
    object Pause : OpenMeasurementInputEvent()
    object Exit : OpenMeasurementInputEvent()
    object Buffering : OpenMeasurementInputEvent()
    object Buffered : OpenMeasurementInputEvent()
    object UpdateLastActivity : OpenMeasurementInputEvent()
    object VolumeChange : OpenMeasurementInputEvent()
    /**
     * The ad view is held weakly, so a held event does not keep the view alive, and get() may
     * return null once the view is collected.
     */
    data class AdObstructingChange(
        val adView: WeakReference<FrameLayout>,
        val obstructions: List<ObstructingView>
    ) : OpenMeasurementInputEvent()

    data class FullScreenChange(val isFullScreen: Boolean) : OpenMeasurementInputEvent()

    /**
     * Verifications, playable and playbackId are nullable, so any of them may be absent when an ad
     * starts.
     */
    data class AdStarted(
        val duration: Duration,
        val type: AdBreakData.AdBreakType,
        val verifications: List<LinearAdData.Verification>?,
        val linearAdData: LinearAdData,
        val playable: Playable?,
        val playbackId: String?
    ) : OpenMeasurementInputEvent()
}
