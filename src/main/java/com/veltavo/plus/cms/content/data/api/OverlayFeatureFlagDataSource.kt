package com.veltavo.plus.cms.content.data.api

/**
 * Reads the labs flag behind one feature of the CMS pages.
 */
interface OverlayFeatureFlagDataSource {
    suspend fun isBannerEnabled(): Result<Boolean>

    suspend fun isEyebrowEnabled(): Result<Boolean>

    suspend fun isOverlayBadgesEnabled(): Result<Boolean>

    suspend fun isOverlayHighlightsEnabled(): Result<Boolean>
}
