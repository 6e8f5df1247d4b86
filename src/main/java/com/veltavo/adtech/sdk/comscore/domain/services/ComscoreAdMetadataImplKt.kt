/*
 * Maps an ad to its Comscore media type: on VOD by break position, otherwise by ad kind; JvmName
 * fixes the class name that Java callers see.
 */
@file:JvmName("ComscoreAdMetadataImplKt")

package com.veltavo.adtech.sdk.comscore.domain.services

import com.veltavo.adtech.core.models.AssetType
import com.veltavo.adtech.core.models.ads.Ad
import com.veltavo.adtech.core.models.ads.AdBreak
import com.veltavo.adtech.sdk.comscore.domain.models.ComscoreAdMetadata

internal fun setMediaType(
    streamType: AssetType,
    adBreakType: AdBreak.Type,
    adType: Ad.Type
): ComscoreAdMetadata.MediaType? =
    if (streamType == AssetType.VOD) {
        // Any other VOD break type gives null, which leaves mediaType absent.
        when (adBreakType) {
            AdBreak.Type.MIDROLL -> ComscoreAdMetadata.MediaType.ON_DEMAND_MID_ROLL
            AdBreak.Type.PREROLL -> ComscoreAdMetadata.MediaType.ON_DEMAND_PRE_ROLL
            AdBreak.Type.POSTROLL -> ComscoreAdMetadata.MediaType.ON_DEMAND_POST_ROLL
            else -> null
        }
    } else {
        // With no else branch this when must cover every Ad.Type, so a new type needs a case here;
        // only AD counts as LIVE.
        when (adType) {
            Ad.Type.AD -> ComscoreAdMetadata.MediaType.LIVE
            Ad.Type.FILLER -> ComscoreAdMetadata.MediaType.OTHER
            Ad.Type.KIDS_BUMPER -> ComscoreAdMetadata.MediaType.OTHER
            Ad.Type.SPONSOR -> ComscoreAdMetadata.MediaType.OTHER
            Ad.Type.PROMO -> ComscoreAdMetadata.MediaType.OTHER
        }
    }
