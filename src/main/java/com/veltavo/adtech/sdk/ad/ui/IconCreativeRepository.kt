package com.veltavo.adtech.sdk.ad.ui

import android.graphics.Bitmap

/**
 * Loads icon creatives as bitmaps
 */
internal interface IconCreativeRepository {
    /**
     * [creativeUri] - URI of icon payload
     * Returns the loaded icon image as a [Bitmap].
     */
    suspend fun getCreative(creativeUri: String): Bitmap
}
