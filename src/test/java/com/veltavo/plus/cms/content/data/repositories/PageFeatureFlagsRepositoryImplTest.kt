/*
 * Tests PageFeatureFlagsRepositoryImpl with the page refresh, overlay, preload, tile and quick
 * catchup sources built by the same DI factories and mappers the module provides, all reading one
 * TableLabs. Hero redesign, conversational search, inline video and shorts come from fixed stubs
 * instead. TableLabs answers from a map and fails for any absent key, so each test controls a flag
 * by whether and how it is put in the map. The tests cover reading every flag, how a failed lookup
 * surfaces (a Boolean false or a passed-on failed Result), and when a flag's JSON payload is
 * parsed.
 */
package com.veltavo.plus.cms.content.data.repositories

import com.veltavo.plus.cms.content.data.api.HeroRedesignFeatureFlagDataSource
import com.veltavo.plus.cms.content.data.api.InlineVideoFeatureFlagDataSource
import com.veltavo.plus.cms.content.data.api.OverlayFeatureFlagDataSource
import com.veltavo.plus.cms.content.data.api.PreloadVideoOnDetailsFeatureFlagDataSource
import com.veltavo.plus.cms.content.data.api.QuickCatchupFeatureFlagDataSource
import com.veltavo.plus.cms.content.data.api.ShortsFeatureFlagDataSource
import com.veltavo.plus.cms.content.data.network.PageRefreshFeatureFlagDataSourceImpl
import com.veltavo.plus.cms.content.data.network.api.ConversationalSearchFeatureFlagDataSource
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvidePreloadVideoOnDetailsConfigNetToConfigMapperFactory
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvidesOverlayLabsConfigDataSourceFactory
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvidesPreloadVideoOnDetailsFeatureFlagDataSourceFactory
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvidesQuickCatchupFeatureFlagDataSourceFactory
import com.veltavo.plus.cms.content.data.network.di.CmsContentDataNetworkModule_ProvidesTileFeatureFlagDataSourceFactory
import com.veltavo.plus.cms.content.data.network.mappers.FeatureFlagToPageRefreshMapperImpl
import com.veltavo.plus.cms.content.domain.models.PreloadVideoOnDetailsConfig
import com.veltavo.plus.cms.content.domain.models.PreloadVideoOnDetailsLevel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.runBlocking
import kotlinx.serialization.json.Json
import kotlinx.serialization.json.JsonObject
import kotlinx.serialization.json.jsonObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import unnamed.BeamLabs
import unnamed.CoroutineScopeProvider
import unnamed.FeatureFlagKey
import unnamed.FeatureFlagParam
import unnamed.JsonHandler
import unnamed.Provider2

class PageFeatureFlagsRepositoryImplTest {
    /** A labs service that answers from a table; a key it doesn't hold fails. */
    private class TableLabs(private val flags: Map<FeatureFlagKey, FeatureFlagParam>) : BeamLabs {
        /**
         * Records each requested key in call order, repeats included.
         */
        val asked = mutableListOf<FeatureFlagKey>()

        override suspend fun getFeatureFlag(key: FeatureFlagKey): Result<FeatureFlagParam> {
            asked += key
            // An absent key fails with an IllegalStateException that names the key.
            return flags[key]?.let { Result.success(it) } ?: Result.failure(IllegalStateException("no decision for $key"))
        }
    }

    private fun json(text: String): JsonObject = Json.parseToJsonElement(text).jsonObject

    private fun repository(labs: BeamLabs): PageFeatureFlagsRepositoryImpl {
        // The factories take providers; wrapping the one labs instance makes them read the same
        // table as the page refresh source.
        val labsProvider = Provider2 { labs }
        val jsonHandler = JsonHandler()
        // Shared failed result for the hero redesign and inline video stubs, so those two flags
        // fail whatever the table holds.
        val other = Result.failure<Boolean>(IllegalStateException("not decided"))
        return PageFeatureFlagsRepositoryImpl(
            pageRefreshFeatureFlagDataSource = PageRefreshFeatureFlagDataSourceImpl(labs, FeatureFlagToPageRefreshMapperImpl(jsonHandler)),
            pageOverlayFeatureFlagDataSource = CmsContentDataNetworkModule_ProvidesOverlayLabsConfigDataSourceFactory.create(labsProvider).get(),
            preloadVideoOnDetailsFeatureFlagDataSource = CmsContentDataNetworkModule_ProvidesPreloadVideoOnDetailsFeatureFlagDataSourceFactory.create(
                labsProvider,
                Provider2 { jsonHandler },
                CmsContentDataNetworkModule_ProvidePreloadVideoOnDetailsConfigNetToConfigMapperFactory.create(),
            ).get(),
            tileFeatureFlagDataSource = CmsContentDataNetworkModule_ProvidesTileFeatureFlagDataSourceFactory.create(labsProvider).get(),
            quickCatchupFeatureFlagDataSource = CmsContentDataNetworkModule_ProvidesQuickCatchupFeatureFlagDataSourceFactory.create(labsProvider).get(),
            heroRedesignFeatureFlagDataSource = object : HeroRedesignFeatureFlagDataSource {
                override suspend fun isHeroImmersiveRedesignEnabled() = other
            },
            conversationalSearchFeatureFlagDataSource = object : ConversationalSearchFeatureFlagDataSource {
                override suspend fun getConversationalSearchRoute() = Result.success("/search/ask")
            },
            inlineVideoFeatureFlagDataSource = object : InlineVideoFeatureFlagDataSource {
                override suspend fun isInlineVideoEnabled() = other
            },
            shortsFeatureFlagDataSource = object : ShortsFeatureFlagDataSource {
                override suspend fun isShortsEnabled() = Result.success(true)
            },
            dispatcherProvider = CoroutineScopeProvider(Dispatchers.Unconfined),
        )
    }

    @Test
    fun readsEachFlagFromLabs() = runBlocking {
        val labs = TableLabs(
            mapOf(
                FeatureFlagKey.CMS_PAGE_REFRESH_ENABLED to FeatureFlagParam(true, json("""{"enabled":true,"intervalSeconds":300}""")),
                FeatureFlagKey.OVERLAY_BADGES_ENABLED to FeatureFlagParam(true),
                FeatureFlagKey.OVERLAY_HIGHLIGHTS_ENABLED to FeatureFlagParam(false),
                FeatureFlagKey.RELEASE_BANNERS_ENABLED to FeatureFlagParam(true),
                FeatureFlagKey.RELEASE_QUICK_CATCHUP to FeatureFlagParam(true),
                FeatureFlagKey.RELEASE_SMALL_TILES to FeatureFlagParam(true),
                FeatureFlagKey.CONFIG_PRELOAD_VIDEO_ON_DETAILS to FeatureFlagParam(true, json("""{"limitPreloadToPir":true}""")),
            ),
        )
        val repository = repository(labs)

        // Page refresh is returned as a Result, while most other flags are plain Booleans.
        assertEquals(Result.success(true), repository.isPageRefreshEnabled())
        assertTrue(repository.isOverlayBadgesEnabled())
        assertFalse(repository.isOverlayHighlightsEnabled())
        assertTrue(repository.isBannerEnabled())
        assertTrue(repository.isQuickCatchupEnabled())
        assertTrue(repository.isSmallTilesEnabled())
        assertEquals(PreloadVideoOnDetailsConfig.Enabled(PreloadVideoOnDetailsLevel.PirOnly), repository.getPreloadVideoOnDetailsConfig())
        // Shorts and the search route come from the stubs, not from labs.
        assertTrue(repository.isShortsEnabled())
        assertEquals(Result.success("/search/ask"), repository.getConversationalSearchRoute())
    }

    @Test
    fun failedLookupsReadAsOffExceptWhereTheResultIsPassedOn() = runBlocking {
        // Every labs lookup fails against an empty table.
        val repository = repository(TableLabs(emptyMap()))

        // Failed Boolean lookups are read as false rather than thrown.
        assertFalse(repository.isEyebrowEnabled())
        assertFalse(repository.isSmallTilesEnabled())
        // The stub's failed Result also becomes false here.
        assertFalse(repository.isInlineVideoEnabled())
        // A failed preload lookup becomes Disabled.
        assertEquals(PreloadVideoOnDetailsConfig.Disabled, repository.getPreloadVideoOnDetailsConfig())
        // These two methods return the failure itself, so callers can tell "off" from "unknown".
        assertTrue(repository.isPageRefreshEnabled().isFailure)
        assertTrue(repository.isHeroImmersiveRedesignEnabled().isFailure)
    }

    @Test
    fun preloadConfigJsonIsReadOnlyWhileTheFlagIsOn() = runBlocking {
        // "sometimes" is not a boolean, so decoding this payload fails.
        val malformed = json("""{"limitPreloadToPir":"sometimes"}""")
        // Three repositories differ only in the preload flag: off with bad JSON, on with bad JSON,
        // and on with no JSON.
        val off = repository(TableLabs(mapOf(FeatureFlagKey.CONFIG_PRELOAD_VIDEO_ON_DETAILS to FeatureFlagParam(false, malformed))))
        val onMalformed = repository(TableLabs(mapOf(FeatureFlagKey.CONFIG_PRELOAD_VIDEO_ON_DETAILS to FeatureFlagParam(true, malformed))))
        val onWithoutJson = repository(TableLabs(mapOf(FeatureFlagKey.CONFIG_PRELOAD_VIDEO_ON_DETAILS to FeatureFlagParam(true))))

        // With the flag off, the result is Disabled whatever the JSON holds.
        assertEquals(PreloadVideoOnDetailsConfig.Disabled, off.getPreloadVideoOnDetailsConfig())
        // A payload that fails to decode gives Disabled rather than an exception.
        assertEquals(PreloadVideoOnDetailsConfig.Disabled, onMalformed.getPreloadVideoOnDetailsConfig())
        // On without a payload gives the Segments level; compare PirOnly when limitPreloadToPir is
        // true.
        assertEquals(PreloadVideoOnDetailsConfig.Enabled(PreloadVideoOnDetailsLevel.Segments), onWithoutJson.getPreloadVideoOnDetailsConfig())
    }

    @Test
    fun aDisabledPageRefreshFlagIsOffWithoutReadingItsValue() = runBlocking {
        val labs = TableLabs(mapOf(FeatureFlagKey.CMS_PAGE_REFRESH_ENABLED to FeatureFlagParam(false, json("""{"unexpected":1}"""))))

        // Off gives success(false) even though the payload lacks the expected fields.
        assertEquals(Result.success(false), repository(labs).isPageRefreshEnabled())
        val broken = TableLabs(mapOf(FeatureFlagKey.CMS_PAGE_REFRESH_ENABLED to FeatureFlagParam(true, json("""{"unexpected":1}"""))))
        // On with an unreadable payload becomes a failed Result, not false.
        assertTrue(repository(broken).isPageRefreshEnabled().isFailure)
    }
}
