/*
 * Gathers the page-level feature flags from separate per-feature data sources behind one
 * repository, switching each lookup onto the dispatcher supplied by the injected scope provider.
 * Each method makes a single call to its data source inside withContext and then either hands back
 * the Result as is or collapses it to a plain value. The class holds no state of its own beyond
 * its injected sources, so its methods can be called in any order and any number of times.
 */
package com.veltavo.plus.cms.content.data.repositories

import com.veltavo.plus.cms.content.data.api.HeroRedesignFeatureFlagDataSource
import com.veltavo.plus.cms.content.data.api.InlineVideoFeatureFlagDataSource
import com.veltavo.plus.cms.content.data.api.OverlayFeatureFlagDataSource
import com.veltavo.plus.cms.content.data.api.PageRefreshFeatureFlagDataSource
import com.veltavo.plus.cms.content.data.api.PreloadVideoOnDetailsFeatureFlagDataSource
import com.veltavo.plus.cms.content.data.api.QuickCatchupFeatureFlagDataSource
import com.veltavo.plus.cms.content.data.api.ShortsFeatureFlagDataSource
import com.veltavo.plus.cms.content.data.api.TileFeatureFlagDataSource
import com.veltavo.plus.cms.content.data.network.api.ConversationalSearchFeatureFlagDataSource
import com.veltavo.plus.cms.content.domain.models.PreloadVideoOnDetailsConfig
import com.veltavo.plus.cms.content.domain.repositories.PageFeatureFlagsRepository
import kotlinx.coroutines.withContext
import unnamed.CoroutineScopeProvider

/**
 * Each Boolean method uses getOrDefault, so a failed lookup reads as the feature being off. The
 * Result methods instead leave the failure for the caller to handle.
 */
internal class PageFeatureFlagsRepositoryImpl(
    private val pageRefreshFeatureFlagDataSource: PageRefreshFeatureFlagDataSource,
    private val pageOverlayFeatureFlagDataSource: OverlayFeatureFlagDataSource,
    private val preloadVideoOnDetailsFeatureFlagDataSource: PreloadVideoOnDetailsFeatureFlagDataSource,
    private val tileFeatureFlagDataSource: TileFeatureFlagDataSource,
    private val quickCatchupFeatureFlagDataSource: QuickCatchupFeatureFlagDataSource,
    private val heroRedesignFeatureFlagDataSource: HeroRedesignFeatureFlagDataSource,
    private val conversationalSearchFeatureFlagDataSource: ConversationalSearchFeatureFlagDataSource,
    private val inlineVideoFeatureFlagDataSource: InlineVideoFeatureFlagDataSource,
    private val shortsFeatureFlagDataSource: ShortsFeatureFlagDataSource,
    private val dispatcherProvider: CoroutineScopeProvider
) : PageFeatureFlagsRepository {

    /**
     * The Result is passed through unchanged, so a failure in the data source reaches the caller
     * rather than becoming false.
     */
    override suspend fun isPageRefreshEnabled(): Result<Boolean> = withContext(dispatcherProvider.dispatcher()) {
        pageRefreshFeatureFlagDataSource.isPageRefreshAvailable()
    }

    /**
     * The overlay data source answers four flags: badges, highlights, banner and eyebrow. Each of
     * the four methods makes its own separate call, and each failure collapses to false on its
     * own.
     */
    override suspend fun isOverlayBadgesEnabled(): Boolean = withContext(dispatcherProvider.dispatcher()) {
        pageOverlayFeatureFlagDataSource.isOverlayBadgesEnabled()
    }.getOrDefault(false)

    override suspend fun isOverlayHighlightsEnabled(): Boolean = withContext(dispatcherProvider.dispatcher()) {
        pageOverlayFeatureFlagDataSource.isOverlayHighlightsEnabled()
    }.getOrDefault(false)

    override suspend fun isBannerEnabled(): Boolean = withContext(dispatcherProvider.dispatcher()) {
        pageOverlayFeatureFlagDataSource.isBannerEnabled()
    }.getOrDefault(false)

    override suspend fun isEyebrowEnabled(): Boolean = withContext(dispatcherProvider.dispatcher()) {
        pageOverlayFeatureFlagDataSource.isEyebrowEnabled()
    }.getOrDefault(false)

    override suspend fun isSmallTilesEnabled(): Boolean = withContext(dispatcherProvider.dispatcher()) {
        tileFeatureFlagDataSource.isSmallTilesEnabled()
    }.getOrDefault(false)

    override suspend fun isQuickCatchupEnabled(): Boolean = withContext(dispatcherProvider.dispatcher()) {
        quickCatchupFeatureFlagDataSource.isQuickCatchupEnabled()
    }.getOrDefault(false)

    /**
     * Like page refresh, this keeps the Result, so the caller can tell a failed lookup apart from
     * a disabled redesign.
     */
    override suspend fun isHeroImmersiveRedesignEnabled(): Result<Boolean> = withContext(dispatcherProvider.dispatcher()) {
        heroRedesignFeatureFlagDataSource.isHeroImmersiveRedesignEnabled()
    }

    /**
     * A failed lookup yields PreloadVideoOnDetailsConfig.Disabled, so callers always receive a
     * config object and never a Result.
     */
    override suspend fun getPreloadVideoOnDetailsConfig(): PreloadVideoOnDetailsConfig = withContext(dispatcherProvider.dispatcher()) {
        preloadVideoOnDetailsFeatureFlagDataSource.getPreloadVideoOnDetailsConfig()
    }.getOrDefault(PreloadVideoOnDetailsConfig.Disabled)

    override suspend fun isInlineVideoEnabled(): Boolean = withContext(dispatcherProvider.dispatcher()) {
        inlineVideoFeatureFlagDataSource.isInlineVideoEnabled()
    }.getOrDefault(false)

    /**
     * The route string stays wrapped in its Result; no default route is substituted when the
     * lookup fails.
     */
    override suspend fun getConversationalSearchRoute(): Result<String> = withContext(dispatcherProvider.dispatcher()) {
        conversationalSearchFeatureFlagDataSource.getConversationalSearchRoute()
    }

    /**
     * As with the other Boolean flags, any failure here reads as shorts being disabled.
     */
    override suspend fun isShortsEnabled(): Boolean = withContext(dispatcherProvider.dispatcher()) {
        shortsFeatureFlagDataSource.isShortsEnabled()
    }.getOrDefault(false)
}
