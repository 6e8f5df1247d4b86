package com.veltavo.adtech.sdk.pauseads.domain.interactor

import android.graphics.Bitmap

/**
 * Additional abstractions to help mediating between the UI and core logic.
 */
interface PlayerUIAdapter {

    /**
     * Shows the pause ad visual ui.
     */
    suspend fun showPauseAd(
        pauseAdImage: Bitmap,
        shoppableOverlayData: ShoppablePauseAdOverlayData?
    ): Boolean

    /**
     * Hides the pause ad visual ui shown by showPauseAd.
     */
    suspend fun hidePauseAd(): Boolean

    /**
     * Announces the pause ad.
     */
    suspend fun announcePauseAd(sponsor: String, shoppableOverlayData: ShoppablePauseAdOverlayData?)

    /**
     * Asks UI to completely hide all user related controls.
     */
    suspend fun hidePlayerControls()

    /**
     * Asks UI to bring back the controls hidden by hidePlayerControls.
     */
    suspend fun showPlayerControls()
}
