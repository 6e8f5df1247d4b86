package com.veltavo.adtech.sdk.pauseads.domain.interactor

import android.graphics.Bitmap

/**
 * This data class contains information needed by UI adapter to show the shoppable pause ad overlay.
 */
data class ShoppablePauseAdOverlayData (
    val productTitle: String?,
    val productPrice: String?,
    val productImage: Bitmap,
    val productQRCode: Bitmap
)
