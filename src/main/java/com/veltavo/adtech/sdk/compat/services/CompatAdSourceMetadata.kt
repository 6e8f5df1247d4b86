package com.veltavo.adtech.sdk.compat.services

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
