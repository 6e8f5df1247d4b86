package com.veltavo.adtech.sdk.brightline

import android.view.ViewGroup
import androidx.lifecycle.LiveData

/**
 * BrightLineOverlay passes the view model to the view through initBrightLineOverlayView. It does
 * this at creation and again on every orientation change.
 */
interface BrightLineOverlayContract {

    interface ViewModel {
        val adCounter: LiveData<Pair<String, String>>
        val adDurationLeft: LiveData<String>
        val screenOrientationModeChange: LiveData<Int>
        fun release()
    }

    interface View {
        val brightLineHostingView: ViewGroup?
        fun initBrightLineOverlayView(viewModel: ViewModel)

        /**
         * Displays the AD label together with the ad details.
         */
        fun showAdBadge()

        /**
         * Displays only the AD label.
         */
        fun showAdLabelOnly()

        /**
         * Displays the AD label and the ad counter.
         */
        fun showAdLabelPlusCounterOnly()

        /**
         * Hides the AD label.
         */
        fun hideAdBadge()
    }
}
