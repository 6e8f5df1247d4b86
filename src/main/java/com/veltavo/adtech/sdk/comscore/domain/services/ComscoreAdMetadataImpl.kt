/*
 * Comscore metadata for one ad, computed once at construction from the ad, its break and the
 * stream type; owner and delivery type are fixed.
 */
package com.veltavo.adtech.sdk.comscore.domain.services

import com.veltavo.adtech.core.models.AssetType
import com.veltavo.adtech.core.models.ads.Ad
import com.veltavo.adtech.core.models.ads.AdBreak
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreAdMetadata

class ComscoreAdMetadataImpl(
    ad: Ad,
    adBreak: AdBreak,
    streamType: AssetType,
    override val siteId: String?,
    override val customLabels: Map<String, String> = emptyMap(),
    override val uniqueId: String? = ad.adSourceMetadata?.copyCode
) : ComscoreAdMetadata {
    override val length: Long = ad.duration.toLong()
    /**
     * A VOD stream with a MIDROLL break gives ON_DEMAND_MID_ROLL; other stream types map by ad
     * type instead.
     */
    override val mediaType: ComscoreAdMetadata.MediaType? = setMediaType(streamType, adBreak.type, ad.type)
    override val owner: ComscoreAdMetadata.Owner = ComscoreAdMetadata.Owner.MULTIPLE // Hardcoded
    /**
     * Null when the ad lacks source metadata, like the uniqueId default.
     */
    override val server: String? = ad.adSourceMetadata?.adSystem
    override val title: String? = ad.title
    override val deliveryType: ComscoreAdMetadata.DeliveryType = ComscoreAdMetadata.DeliveryType.NATIONAL // Hardcoded
}
