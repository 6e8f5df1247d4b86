package com.veltavo.adtech.sdk.pauseads.domain.interactor

import com.veltavo.adtech.core.models.ads.NonLinearAdModel

const val PAUSE_ADS_INTERACTOR_LOG_TAG = "PauseAdsInteractor"

const val PAUSE_ADS_SLOT = "PauseAdSlotBeacons"

/**
 * These are list sizes, so they are zero when a list is empty.
 */
val NonLinearAdModel.impressionCount get() = events.impressions.size
val NonLinearAdModel.completionCount get() = events.completes.size
