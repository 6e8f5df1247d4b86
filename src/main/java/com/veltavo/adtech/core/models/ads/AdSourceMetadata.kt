package com.veltavo.adtech.core.models.ads

/** Who served an ad, as the ad server's extensions say, in the SDK's two shapes. */
sealed class AdSourceMetadata {
    /** The shape the non-linear ad models (pause ads, ticket stubs, branded content) carry. */
    data class Legacy(
        val adId: String?,
        val campaignId: String?,
        val creativeId: String?,
        val name: String?,
        val copyCode: String?,
        val system: String?,
        val source: String?,
        val lineId: String?,
        val placementId: String?,
        val sponsor: String?,
    ) : AdSourceMetadata()

    /** The shape an ad response's ads carry. */
    data class Info(
        val adId: String?,
        val advertiserId: String?,
        val campaignId: String?,
        val creativeId: String?,
        val creativeName: String?,
        val copyCode: String?,
        val adSystem: String?,
        val adSource: String?,
        val lineItemId: String?,
        val placementId: String?,
        val sponsor: String?,
    ) : AdSourceMetadata()
}
