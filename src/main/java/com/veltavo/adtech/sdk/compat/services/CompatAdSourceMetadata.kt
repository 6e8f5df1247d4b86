package com.veltavo.adtech.sdk.compat.services

import com.veltavo.adtech.core.models.ads.AdSourceMetadata
import com.veltavo.player.common.models.timeline.vastdata.AdData

/**
 * Ad source metadata handed over to the player as [AdData.AdSourceMetadata]
 */
internal data class CompatAdSourceMetadata(
    override val adId: String?,
    override val advertiserId: String?,
    override val campaignId: String?,
    override val creativeId: String?,
    override val creativeName: String?,
    override val copyCode: String?,
    override val adSystem: String?,
    override val adSource: String?,
    override val lineItemId: String?,
    override val placementId: String?,
    override val sponsor: String?
) : AdData.AdSourceMetadata

/** A pause ad's source metadata (the shape the SDK's non-linear ad models carry) as the player reads it. */
fun AdSourceMetadata.Legacy.toPlayerDomain(): AdData.AdSourceMetadata = CompatAdSourceMetadata(
    adId = adId,
    advertiserId = null,
    campaignId = campaignId,
    creativeId = creativeId,
    creativeName = name,
    copyCode = copyCode,
    adSystem = system,
    adSource = source,
    lineItemId = lineId,
    placementId = placementId,
    sponsor = sponsor
)
