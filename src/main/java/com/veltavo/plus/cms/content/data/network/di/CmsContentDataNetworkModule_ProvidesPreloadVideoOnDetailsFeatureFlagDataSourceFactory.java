package com.veltavo.plus.cms.content.data.network.di;

import com.veltavo.plus.cms.content.data.api.PreloadVideoOnDetailsFeatureFlagDataSource;
import com.veltavo.plus.cms.content.data.network.mappers.PreloadVideoOnDetailsConfigNetToConfigMapper;

import unnamed.BeamLabs;
import unnamed.JsonHandler;
import unnamed.ProvisionChecks;
import unnamed.Provider2;

/**
 * Takes three dependencies: BeamLabs, the JSON handler and the config mapper. Each is resolved
 * from its provider only when get() runs.
 */
public final class CmsContentDataNetworkModule_ProvidesPreloadVideoOnDetailsFeatureFlagDataSourceFactory implements Provider2 {
  private final Provider2 beamLabsProvider;

  private final Provider2 jsonProvider;

  private final Provider2 preloadVideoOnDetailsConfigNetToConfigMapperProvider;

  private CmsContentDataNetworkModule_ProvidesPreloadVideoOnDetailsFeatureFlagDataSourceFactory(
      Provider2 beamLabsProvider, Provider2 jsonProvider,
      Provider2 preloadVideoOnDetailsConfigNetToConfigMapperProvider) {
    this.beamLabsProvider = beamLabsProvider;
    this.jsonProvider = jsonProvider;
    this.preloadVideoOnDetailsConfigNetToConfigMapperProvider = preloadVideoOnDetailsConfigNetToConfigMapperProvider;
  }

  /**
   * The three providers must be passed in constructor order. All are Provider2, so swapping two
   * still compiles and only fails as a ClassCastException in get().
   */
  public static CmsContentDataNetworkModule_ProvidesPreloadVideoOnDetailsFeatureFlagDataSourceFactory create(
      Provider2 beamLabsProvider, Provider2 jsonProvider,
      Provider2 preloadVideoOnDetailsConfigNetToConfigMapperProvider) {
    return new CmsContentDataNetworkModule_ProvidesPreloadVideoOnDetailsFeatureFlagDataSourceFactory(beamLabsProvider, jsonProvider, preloadVideoOnDetailsConfigNetToConfigMapperProvider);
  }

  public static PreloadVideoOnDetailsFeatureFlagDataSource providesPreloadVideoOnDetailsFeatureFlagDataSource(
      BeamLabs beamLabs, JsonHandler json,
      PreloadVideoOnDetailsConfigNetToConfigMapper preloadVideoOnDetailsConfigNetToConfigMapper) {
    PreloadVideoOnDetailsFeatureFlagDataSource source = CmsContentDataNetworkModule.INSTANCE.providesPreloadVideoOnDetailsFeatureFlagDataSource(beamLabs, json, preloadVideoOnDetailsConfigNetToConfigMapper);
    ProvisionChecks.checkProvided(source);
    return source;
  }

  @Override
  public PreloadVideoOnDetailsFeatureFlagDataSource get() {
    // Providers are called left to right: BeamLabs, then the JSON handler, then the mapper. A null
    // provider gives a NullPointerException here.
    return providesPreloadVideoOnDetailsFeatureFlagDataSource((BeamLabs) beamLabsProvider.get(), (JsonHandler) jsonProvider.get(), (PreloadVideoOnDetailsConfigNetToConfigMapper) preloadVideoOnDetailsConfigNetToConfigMapperProvider.get());
  }
}
