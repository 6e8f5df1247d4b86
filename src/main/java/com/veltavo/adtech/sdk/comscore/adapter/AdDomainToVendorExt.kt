/*
 * Turns domain ad metadata into Comscore's AdvertisementMetadata by copying fields onto a builder,
 * translating the domain enums into the vendor's numeric codes and linking the current content
 * metadata as related content.
 */
package com.veltavo.adtech.sdk.comscore.adapter

import com.comscore.streaming.AdvertisementMetadata
import com.comscore.streaming.ContentMetadata
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreAdMetadata

/**
 * A fresh builder is created per call unless the caller passes one.
 */
internal fun ComscoreAdMetadata.toVendor(adBuilder: AdvertisementMetadata.Builder = AdvertisementMetadata.Builder(), contentMetadata: ContentMetadata?): AdvertisementMetadata {
    with(adBuilder) {
        uniqueId(uniqueId)
        title(title)
        siteId(siteId)
        server(server)
        length(length)
        customLabels(customLabels)

        // The media type is optional; when it is null the builder gets no media type at all.
        mediaType?.let {
            mediaType(it.toVendor())
        }

        owner(owner.toVendor())

        deliveryType(deliveryType.toVendor())

        // May be null, for example when no playback session holds content metadata.
        relatedContentMetadata(contentMetadata)

        return build()
    }
}

// Comscore delivery type code
private fun ComscoreAdMetadata.DeliveryType.toVendor() = when (this) {
    ComscoreAdMetadata.DeliveryType.NATIONAL -> 1101
}

// Comscore owner code
private fun ComscoreAdMetadata.Owner.toVendor() = when (this) {
    ComscoreAdMetadata.Owner.MULTIPLE -> 1203
}

// Comscore advertisement media type code
private fun ComscoreAdMetadata.MediaType.toVendor() = when (this) {
    ComscoreAdMetadata.MediaType.LIVE -> 221
    ComscoreAdMetadata.MediaType.ON_DEMAND_MID_ROLL -> 212
    ComscoreAdMetadata.MediaType.ON_DEMAND_PRE_ROLL -> 211
    ComscoreAdMetadata.MediaType.ON_DEMAND_POST_ROLL -> 213
    ComscoreAdMetadata.MediaType.OTHER -> 200
}
