package com.veltavo.adtech.sdk.pauseads.dynamic

import com.veltavo.adtech.adsparx.services.AdMapper
import com.veltavo.adtech.common.AdContext
import com.veltavo.adtech.sdk.pauseads.domain.interactor.DynamicPauseAdsRepository
import com.veltavo.adtech.sdk.pauseads.domain.interactor.PauseAdProvider
import com.veltavo.adtech.sdk.pauseads.domain.interactor.Stream
import com.ralranex.gmss.DynamicAdFetcher
import timber.log.Timber

/**
 * Class to request and return Dynamic pause Ads.
 *
 * @param dynamicAdFetcher the Dynamic Ad Fetcher
 * @param isShoppableOverlayEnabled whether the shoppable overlay is enabled.
 */
class DynamicPauseAdsRepositoryImpl internal constructor(
    private var dynamicAdFetcher: DynamicAdFetcher,
    private val isShoppableOverlayEnabled: Boolean) :
    DynamicPauseAdsRepository {

    /**
     * A wrapper function to request Dynamic Pause Ads.
     *
     * @param adContext the ad context.
     * @param metadata the metadata needed to fetch the ad.
     *
     * @return [PauseAdProvider.FetchResult] contains a single or null pause Ad to be displayed.
     */
    override suspend fun getPauseAd(
        adContext: AdContext,
        metadata: Stream.PauseAdMetadata
    ): PauseAdProvider.FetchResult {
        val fetchMode = DynamicAdFetcher.FetchMode.PAUSE_AD
        val siteSettings = DynamicAdFetcher.SiteSettings.Custom(adContext.customSettings)
        val sectionTargeting = DynamicAdFetcher.SectionTargeting(metadata.editId, metadata.playbackId, metadata.sessionId)
        // A null limited-ad-tracking flag is sent as false.
        val privacy = DynamicAdFetcher.Privacy(
            metadata.adId, metadata.freewheelDeviceId, metadata.freewheelDeviceType,
            metadata.iabUsbPrivacy, metadata.isLimitedAdTracking ?: false, metadata.adBlockerDetected
        )

        val result = dynamicAdFetcher.fetch(fetchMode, siteSettings, sectionTargeting, privacy)

        if (result.isSuccess) {
            val fetchResult = result.getOrNull()
            // Takes the first ad whose ad space is "pause" or has no name. An unnamed space counts
            // as a pause slot. Ads for other spaces are skipped, leaving the model null.
            val pauseAdModel = fetchResult?.ads?.firstOrNull { pauseAd -> pauseAd.adSpaceName() == "pause" || pauseAd.adSpaceName() == null }?.let { ad -> AdMapper.map(ad) }
            fetchResult?.pauseAdConfig()

            // The ad is returned with an empty beacon set.
            val missingBeacons = Stream.SlotBeacons()

            // Log based on state
            val theAdSpaceList = fetchResult?.ads

            // An empty ads list is logged apart from a null result or a null list. Those two fall
            // through to the next message.
            if (fetchResult != null && theAdSpaceList != null && theAdSpaceList.isEmpty()) {
                Timber.tag("DynamicPauseAdsRepoImpl").d("No ads were returned for Dynamic Pause Ads, list is empty")
            } else if (pauseAdModel == null) {
                Timber.tag("DynamicPauseAdsRepoImpl").d("Ads were returned, but not for Dynamic Pause Ads")
            } else {
                Timber.tag("DynamicPauseAdsRepoImpl").d("Successfully fetched Dynamic Pause Ads")
            }

            return PauseAdProvider.FetchResult(pauseAdModel, missingBeacons)
        } else {
            // A failed fetch is not rethrown. The caller gets a default FetchResult with no ad.
            Timber.tag("DynamicPauseAdsRepoImpl").d("Failed to fetch Dynamic Pause Ads")
            return PauseAdProvider.FetchResult()
        }
    }

}
