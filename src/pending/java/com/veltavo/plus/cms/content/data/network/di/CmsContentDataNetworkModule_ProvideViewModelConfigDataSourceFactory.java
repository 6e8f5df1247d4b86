package com.veltavo.plus.cms.content.data.network.di;

import com.veltavo.plus.cms.content.data.api.ViewModelConfigDataSource;
import com.veltavo.plus.cms.content.data.network.mappers.FeatureFlagToViewModelConfigNetMapper;

import unnamed.BeamLabs;
import unnamed.ProvisionChecks;
import unnamed.Provider2;

/**
 * Builds the view-model config source from BeamLabs and a feature-flag mapper. Both come from
 * providers on every get(), so each call reaches the module anew.
 */
public final class CmsContentDataNetworkModule_ProvideViewModelConfigDataSourceFactory implements Provider2 {
  private final Provider2 beamLabsProvider;

  private final Provider2 featureFlagToViewModelConfigNetMapperProvider;

  private CmsContentDataNetworkModule_ProvideViewModelConfigDataSourceFactory(
      Provider2 beamLabsProvider,
      Provider2 featureFlagToViewModelConfigNetMapperProvider) {
    this.beamLabsProvider = beamLabsProvider;
    this.featureFlagToViewModelConfigNetMapperProvider = featureFlagToViewModelConfigNetMapperProvider;
  }

  public static CmsContentDataNetworkModule_ProvideViewModelConfigDataSourceFactory create(
      Provider2 beamLabsProvider,
      Provider2 featureFlagToViewModelConfigNetMapperProvider) {
    return new CmsContentDataNetworkModule_ProvideViewModelConfigDataSourceFactory(beamLabsProvider, featureFlagToViewModelConfigNetMapperProvider);
  }

  /**
   * Callers that already hold both dependencies can call this directly. The result passes through
   * the same ProvisionChecks step as get().
   */
  public static ViewModelConfigDataSource provideViewModelConfigDataSource(BeamLabs beamLabs,
      FeatureFlagToViewModelConfigNetMapper featureFlagToViewModelConfigNetMapper) {
    ViewModelConfigDataSource source = CmsContentDataNetworkModule.INSTANCE.provideViewModelConfigDataSource(beamLabs, featureFlagToViewModelConfigNetMapper);
    ProvisionChecks.checkProvided(source);
    return source;
  }

  @Override
  public ViewModelConfigDataSource get() {
    // BeamLabs is fetched first because arguments evaluate left to right. An object of the wrong
    // type from either provider fails here with a ClassCastException.
    return provideViewModelConfigDataSource((BeamLabs) beamLabsProvider.get(), (FeatureFlagToViewModelConfigNetMapper) featureFlagToViewModelConfigNetMapperProvider.get());
  }
}
