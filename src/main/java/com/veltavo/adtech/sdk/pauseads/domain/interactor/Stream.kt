/*
 * Models one stream as seen by pause-ad logic: an enable flag, an optional non-linear ad, ad
 * metadata, and playback and video identifiers. Nested types group the ad metadata and the beacon
 * URL lists.
 */
package com.veltavo.adtech.sdk.pauseads.domain.interactor

import com.veltavo.adtech.core.models.AssetType
import com.veltavo.adtech.core.models.PlaybackStartType
import com.veltavo.adtech.core.models.ads.NonLinearAdModel

/**
 * pauseAd is nullable independently of pauseAdsEnabledForStream, so a stream can be enabled yet
 * carry no ad.
 */
data class Stream(
    val pauseAdsEnabledForStream: Boolean,
    val pauseAd: NonLinearAdModel?,
    val pauseAdMetaData: PauseAdMetadata,
    val playbackId: String,
    val playbackStartType: PlaybackStartType,
    val videoId: String,
    val streamType: AssetType,
    val streamProviderSessionId: String?,
    val clientStreamType: String? = null,
    val slotBeacons: SlotBeacons = SlotBeacons(),
) {
    /**
     * Tracking flags are nullable with false defaults, so null differs from false.
     */
    data class PauseAdMetadata(
        val freewheelDeviceId: String? = null,
        val playbackId: String,
        val sessionId: String,
        val editId: String,
        val adId: String? = null,
        val freewheelDeviceType: String,
        val iabUsbPrivacy: String? = null,
        val isLimitedAdTracking: Boolean? = false,
        val adBlockerDetected: Boolean? = false,
    )

    data class SlotBeacons(
        val impressionUrls: List<String> = emptyList(),
        val completeUrls: List<String> = emptyList(),
    )
}
