/*
 * Holds a pause ad's decoded bitmaps: the background, plus product and QR code bitmaps only when
 * shoppable content exists.
 */
package com.veltavo.adtech.sdk.pauseads.domain.interactor

import android.graphics.Bitmap

internal data class PauseAdLoadedCreatives(
    val backgroundBitmap: Bitmap,
    val shoppablePauseAdLoadedCreatives: ShoppablePauseAdLoadedCreatives?,
) {
    internal data class ShoppablePauseAdLoadedCreatives(
        val productImageBitmap: Bitmap,
        val qrCodeBitmap: Bitmap,
    )
}
