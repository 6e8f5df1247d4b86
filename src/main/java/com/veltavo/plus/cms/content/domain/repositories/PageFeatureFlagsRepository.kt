/*
 * Declares the flags the CMS pages read, all through suspending calls. Three answers (page
 * refresh, the immersive hero redesign and the conversational search route) come as Result, which
 * can carry a failure in place of the value.
 */
package com.veltavo.plus.cms.content.domain.repositories

import com.veltavo.plus.cms.content.domain.models.PreloadVideoOnDetailsConfig

/**
 * The feature flags that shape the CMS pages.
 */
interface PageFeatureFlagsRepository {
    suspend fun isPageRefreshEnabled(): Result<Boolean>

    suspend fun isOverlayBadgesEnabled(): Boolean

    suspend fun isOverlayHighlightsEnabled(): Boolean

    suspend fun isBannerEnabled(): Boolean

    suspend fun isEyebrowEnabled(): Boolean

    suspend fun isSmallTilesEnabled(): Boolean

    suspend fun isQuickCatchupEnabled(): Boolean

    suspend fun isHeroImmersiveRedesignEnabled(): Result<Boolean>

    suspend fun getPreloadVideoOnDetailsConfig(): PreloadVideoOnDetailsConfig

    suspend fun isInlineVideoEnabled(): Boolean

    suspend fun getConversationalSearchRoute(): Result<String>

    suspend fun isShortsEnabled(): Boolean
}
