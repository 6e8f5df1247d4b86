/*
 * Loads a pause-ad creative image from its URI as a Bitmap, or null.
 */
package com.veltavo.adtech.sdk.pauseads.domain.interactor

import android.graphics.Bitmap

interface PauseAdsImageRepository {
    suspend fun getCreative(
        creativeUri: String
    ): Bitmap?
}
