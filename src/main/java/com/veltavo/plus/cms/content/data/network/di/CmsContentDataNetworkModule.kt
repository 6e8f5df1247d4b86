/*
 * Builds the network-side CMS content objects: a throwable mapper, the preload config mapper, and
 * flag data sources for overlays, quick catchup, small tiles and preloading video on details.
 * Every provider call constructs a new instance, and the object keeps no state. All the flag data
 * sources read from the BeamLabs passed in.
 */
package com.veltavo.plus.cms.content.data.network.di

import com.veltavo.plus.cms.content.data.api.OverlayFeatureFlagDataSource
import com.veltavo.plus.cms.content.data.api.PreloadVideoOnDetailsFeatureFlagDataSource
import com.veltavo.plus.cms.content.data.api.QuickCatchupFeatureFlagDataSource
import com.veltavo.plus.cms.content.data.api.TileFeatureFlagDataSource
import com.veltavo.plus.cms.content.data.network.OverlayFeatureFlagDataSourceImpl
import com.veltavo.plus.cms.content.data.network.PreloadVideoOnDetailsFeatureFlagDataSourceImpl
import com.veltavo.plus.cms.content.data.network.QuickCatchupFeatureFlagDataSourceImpl
import com.veltavo.plus.cms.content.data.network.TileFeatureFlagDataSourceImpl
import com.veltavo.plus.cms.content.data.network.mappers.PreloadVideoOnDetailsConfigNetToConfigMapper
import com.veltavo.plus.cms.content.data.network.mappers.PreloadVideoOnDetailsConfigNetToConfigMapperImpl
import com.veltavo.plus.cms.content.data.network.mappers.ThrowableMapperImpl
import unnamed.BeamLabs
import unnamed.JsonHandler
import unnamed.ThrowableMapper

/**
 * Provides the network side of the CMS content data: flag data sources and their mappers.
 */
object CmsContentDataNetworkModule {
    fun provideThrowableMapper(): ThrowableMapper = ThrowableMapperImpl()

    /**
     * Returned as the interface type, so its result can be passed straight to
     * providesPreloadVideoOnDetailsFeatureFlagDataSource.
     */
    fun providePreloadVideoOnDetailsConfigNetToConfigMapper(): PreloadVideoOnDetailsConfigNetToConfigMapper =
        PreloadVideoOnDetailsConfigNetToConfigMapperImpl()

    fun providesOverlayLabsConfigDataSource(beamLabs: BeamLabs): OverlayFeatureFlagDataSource =
        OverlayFeatureFlagDataSourceImpl(beamLabs)

    fun providesQuickCatchupFeatureFlagDataSource(beamLabs: BeamLabs): QuickCatchupFeatureFlagDataSource =
        QuickCatchupFeatureFlagDataSourceImpl(beamLabs)

    fun providesTileFeatureFlagDataSource(beamLabs: BeamLabs): TileFeatureFlagDataSource =
        TileFeatureFlagDataSourceImpl(beamLabs)

    /**
     * Unlike the plain boolean flags, this source also needs a JSON handler and the config mapper,
     * because its flag value is a config object rather than a single on or off switch.
     */
    fun providesPreloadVideoOnDetailsFeatureFlagDataSource(
        beamLabs: BeamLabs,
        json: JsonHandler,
        preloadVideoOnDetailsConfigNetToConfigMapper: PreloadVideoOnDetailsConfigNetToConfigMapper,
    ): PreloadVideoOnDetailsFeatureFlagDataSource =
        PreloadVideoOnDetailsFeatureFlagDataSourceImpl(beamLabs, json, preloadVideoOnDetailsConfigNetToConfigMapper)
}
