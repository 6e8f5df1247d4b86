/*
 * Serializable receipt bodies for in-app purchase sign-in, one subtype per store, each defaulting
 * its provider field to that store's name.
 */
package com.veltavo.gi.data.auth.model

import kotlinx.serialization.Serializable

@Serializable
sealed class IapReceiptDto {
    @Serializable
    data class AmazonIapReceiptDto(
        val provider: String = "amazon",
        val receiptId: String,
        val userId: String,
    ) : IapReceiptDto()

    @Serializable
    data class GooglePlayIapReceiptDto(
        val provider: String = "google",
        val purchaseToken: String,
        val productId: String,
    ) : IapReceiptDto()
}
