/*
 * Holds a pause ad's background image URL plus optional product image and QR code URLs; null means
 * no shoppable content.
 */
package com.veltavo.adtech.sdk.pauseads.domain.interactor

internal data class PauseAdCreativeUrlData(
    val backgroundImageUrl: String,
    val shoppablePauseAdCreativeUrls: ShoppablePauseAdCreativeUrlData?,
) {
    internal data class ShoppablePauseAdCreativeUrlData(
        val productImageUrl: String,
        val productQRCodeUrl: String,
    )
}
