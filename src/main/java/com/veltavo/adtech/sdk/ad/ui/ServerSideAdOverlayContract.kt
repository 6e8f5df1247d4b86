/*
 * Defines the contract between the server-side ad overlay screen and its view model. Immutable
 * data classes describe which overlay elements and which icon to show. The ViewModel publishes
 * these as LiveData streams alongside user actions such as skipping, opening a click-through URL,
 * or showing fallback images. The View receives a ViewModel to bind in initServerSideAdOverlayView
 * and takes one again in removeObservers to detach.
 */
package com.veltavo.adtech.sdk.ad.ui

import android.app.Activity
import android.graphics.Bitmap
import android.widget.FrameLayout

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import com.veltavo.adtech.sdk.ad.ui.viewmodel.models.AdsCounter
import com.veltavo.adtech.sdk.ad.ui.viewmodel.models.SkipAdOverlay
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.timeline.Range
import com.veltavo.player.common.models.timeline.vastdata.IconData

interface ServerSideAdOverlayContract {

    /**
     * Every flag defaults to false, so a default-constructed instance hides every overlay element.
     */
    data class ServerSideAdUiElementsVisibility(
        val isLearnMoreVisible: Boolean = false,
        val isClickThroughIconVisible: Boolean = false,
        val isAdTimerVisible: Boolean = false,
        val isAdBadgeVisible: Boolean = false,
        val isSponsorLabelVisible: Boolean = false,
        val isAdCounterVisible: Boolean = false
    )

    /**
     * The defaults describe an empty program name with no bitmap, alt text, click URL or fallback
     * images, positioned at quadrant ZERO.
     */
    data class IconInfo(
        val programName: String = "",
        val altText: String? = null,
        val bitmap: Bitmap? = null,
        val iconClickUrl: String? = null,
        val iconFallbackImages: List<IconData.IconFallbackImage> = emptyList(),
        val iconFallbackBitmap: Bitmap? = null,
        val isKeyEventPath: Boolean = false,
        val isGoogleTVAd: Boolean = false,
        val iconPosition: Companion.IconQuadrant = Companion.IconQuadrant.ZERO
    ) {
        companion object {
            enum class IconQuadrant {
                ZERO, ONE, TWO, THREE, FOUR
            }
        }
    }

    /**
     * The default, a null iconQuad with the exit button hidden, sets no icon quadrant.
     */
    data class IconElementVisibility(
        val iconQuad: IconInfo.Companion.IconQuadrant? = null,
        val isIconExitButtonVisible: Boolean = false
    )

    interface View {
        fun initServerSideAdOverlayView(viewModel: ViewModel)
        fun removeObservers(viewModel: ViewModel)
    }

    /**
     * Most state is exposed as read-only LiveData. However, adRange, iconInfo, currentPlayheadData
     * and isBackKeyPressed are MutableLiveData, so any holder of this interface can also set their
     * values.
     */
    interface ViewModel {
        val playbackId: String
        val adRange: MutableLiveData<Range>
        val learnMoreClickUrl: LiveData<String>
        val serverSideAdUiElementsVisibility: LiveData<ServerSideAdUiElementsVisibility>
        val iconInfo: MutableLiveData<IconInfo>
        val iconElementVisibility: LiveData<IconElementVisibility>
        val adCounter: LiveData<AdsCounter>
        val skipAdOverlay: LiveData<SkipAdOverlay>
        /**
         * The value type is nullable, so observers must handle null as a regular emitted value.
         */
        val currentPlayheadData: MutableLiveData<PlayheadData?>
        val adDurationLeft: LiveData<String>
        val screenOrientationModeChange: LiveData<Int?>
        val playable: Playable?
        fun setOverlayParent(parentOverlayId: FrameLayout)
        val isLabelClickThroughEnabled: Boolean
        val isBackKeyPressed: MutableLiveData<Boolean>
        fun skipAdBreak()
        fun showFallbackImg()
        fun hideFallbackImg()
        fun openBrowserClickAction(url: String, activity: Activity)
        fun showWhyThisAd()
        fun hideWhyThisAd()
        fun showTVAdsByGoogle()
        fun release()
    }
}
