/*
 * Connects a pause-ad domain layer to the player UI. The exposed PlayerUIAdapter writes the ad
 * image, shoppable data and announcement into state flows that the UI observes, and asks the
 * player overlay callbacks to show or hide the overlay identified by pauseAdOverlayId. Showing and
 * hiding switch to the main dispatcher, set the flows first and then issue the visibility request.
 * Hiding resets all three flows to null, so a later show starts without a leftover announcement.
 */
package com.veltavo.adtech.sdk.pauseads.viewmodel

import android.graphics.Bitmap
import com.veltavo.adtech.sdk.pauseads.domain.interactor.PlayerUIAdapter
import com.veltavo.adtech.sdk.pauseads.domain.interactor.ShoppablePauseAdOverlayData
import com.veltavo.player.ui.common.overlay.OverlayVisibilityChangeResult
import com.veltavo.player.ui.common.overlay.PlayerOverlayCallbacks
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.withContext
import timber.log.Timber

/**
 * mainDispatcher defaults to Dispatchers.Main, and every withContext block in the adapter runs on
 * it.
 */
class PauseAdsOverlayViewModel(
    pauseAdOverlayId: String,
    playerOverlayCallbacks: PlayerOverlayCallbacks,
    mainDispatcher: CoroutineDispatcher = Dispatchers.Main,
) {

    private val _pauseAdBitmap = MutableStateFlow<Bitmap?>(null)
    val pauseAdBitmap: StateFlow<Bitmap?> = _pauseAdBitmap.asStateFlow()

    private val _shoppableOverlayData = MutableStateFlow<ShoppablePauseAdOverlayData?>(null)
    val shoppableOverlayData: StateFlow<ShoppablePauseAdOverlayData?> = _shoppableOverlayData.asStateFlow()

    private val _pauseAdAnnouncementData = MutableStateFlow<PauseAdAnnouncement?>(null)
    val pauseAdAnnouncementData: StateFlow<PauseAdAnnouncement?> = _pauseAdAnnouncementData.asStateFlow()

    val pauseAdsPlayerUIAdapter: PlayerUIAdapter = object : PlayerUIAdapter {
        override suspend fun showPauseAd(
            pauseAdImage: Bitmap,
            shoppableOverlayData: ShoppablePauseAdOverlayData?
        ): Boolean {
            // The flows are filled before the visibility request, so the overlay already has its
            // image when it becomes visible; they stay filled even when the request is refused.
            val visibilityChangeResult = withContext(mainDispatcher) {
                _pauseAdBitmap.value = pauseAdImage
                _shoppableOverlayData.value = shoppableOverlayData
                playerOverlayCallbacks.requestVisibilityChange(pauseAdOverlayId, true)
            }
            // Only an Allowed result counts as success; any other result returns false.
            return if (visibilityChangeResult is OverlayVisibilityChangeResult.Allowed) {
                Timber.d("Request to show PauseAds overlay was allowed.")
                true
            } else {
                Timber.d("Request to show PauseAds overlay was not allowed")
                false
            }
        }

        override suspend fun hidePauseAd(): Boolean {
            val visibilityChangeResult = withContext(mainDispatcher) {
                _pauseAdBitmap.value = null
                _shoppableOverlayData.value = null
                _pauseAdAnnouncementData.value = null
                playerOverlayCallbacks.requestVisibilityChange(pauseAdOverlayId, false)
            }
            Timber.d("Request to hide PauseAds was ${visibilityChangeResult::class.simpleName}")
            // Returns true whatever the result was, after the flows have been cleared.
            return true
        }

        override suspend fun announcePauseAd(
            sponsor: String,
            shoppableOverlayData: ShoppablePauseAdOverlayData?
        ) {
            // Shoppable data takes priority over the sponsor. For example, data with a null price
            // gives ShoppableOverlay with an empty price. Without data, a sponsor of "   " is
            // blank and gives Generic.
            _pauseAdAnnouncementData.value = if (shoppableOverlayData != null) {
                PauseAdAnnouncement.ShoppableOverlay(
                    sponsor = sponsor,
                    productTitle = shoppableOverlayData.productTitle ?: "",
                    productPrice = shoppableOverlayData.productPrice ?: ""
                )
            } else if (sponsor.isNotBlank()) {
                PauseAdAnnouncement.Sponsored(
                    sponsor = sponsor
                )
            } else {
                PauseAdAnnouncement.Generic
            }
        }

        override suspend fun hidePlayerControls() {
            withContext(mainDispatcher) {
                // This request targets the fixed "player_controls" overlay rather than
                // pauseAdOverlayId, and its result is discarded.
                playerOverlayCallbacks.requestVisibilityChange("player_controls", false)
            }
        }

        override suspend fun showPlayerControls() {
            withContext(mainDispatcher) {
                playerOverlayCallbacks.requestVisibilityChange("player_controls", true)
            }
        }
    }
}
