/*
 * An in-app purchase receipt from the Amazon or Google Play store. Each case converts to the
 * matching DTO subtype with its own two fields.
 */
package com.veltavo.gi.domain.loginiap.model

import com.veltavo.gi.data.auth.model.IapReceiptDto

sealed class IapReceipt {
    data class Amazon(val receiptId: String, val userId: String) : IapReceipt()

    data class GooglePlay(val purchaseToken: String, val productId: String) : IapReceipt()
}

fun IapReceipt.toIapReceiptDto(): IapReceiptDto = when (this) {
    is IapReceipt.Amazon -> IapReceiptDto.AmazonIapReceiptDto(receiptId = receiptId, userId = userId)
    is IapReceipt.GooglePlay -> IapReceiptDto.GooglePlayIapReceiptDto(purchaseToken = purchaseToken, productId = productId)
}
