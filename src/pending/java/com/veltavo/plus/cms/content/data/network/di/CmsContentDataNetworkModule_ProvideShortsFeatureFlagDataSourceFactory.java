package com.veltavo.plus.cms.content.data.network.di;

import com.veltavo.plus.cms.content.data.api.ShortsFeatureFlagDataSource;
import com.veltavo.plus.cms.content.data.network.mappers.FeatureFlagToContentFeedConfigMapper;

import unnamed.BeamLabs;
import unnamed.ProvisionChecks;
import unnamed.Provider2;

/**
 * Holds two dependency providers and resolves them only inside get(), so building the factory
 * never touches BeamLabs or the mapper.
 */
public final class CmsContentDataNetworkModule_ProvideShortsFeatureFlagDataSourceFactory implements Provider2 {
  private final Provider2 beamLabsProvider;

  private final Provider2 featureFlagToContentFeedConfigMapperProvider;

  private CmsContentDataNetworkModule_ProvideShortsFeatureFlagDataSourceFactory(
      Provider2 beamLabsProvider,
      Provider2 featureFlagToContentFeedConfigMapperProvider) {
    this.beamLabsProvider = beamLabsProvider;
    this.featureFlagToContentFeedConfigMapperProvider = featureFlagToContentFeedConfigMapperProvider;
  }

  /**
   * The providers are stored without being called. A null provider shows up as a
   * NullPointerException on the first get(), not here.
   */
  public static CmsContentDataNetworkModule_ProvideShortsFeatureFlagDataSourceFactory create(
      Provider2 beamLabsProvider,
      Provider2 featureFlagToContentFeedConfigMapperProvider) {
    return new CmsContentDataNetworkModule_ProvideShortsFeatureFlagDataSourceFactory(beamLabsProvider, featureFlagToContentFeedConfigMapperProvider);
  }

  public static ShortsFeatureFlagDataSource provideShortsFeatureFlagDataSource(BeamLabs beamLabs,
      FeatureFlagToContentFeedConfigMapper featureFlagToContentFeedConfigMapper) {
    ShortsFeatureFlagDataSource source = CmsContentDataNetworkModule.INSTANCE.provideShortsFeatureFlagDataSource(beamLabs, featureFlagToContentFeedConfigMapper);
    ProvisionChecks.checkProvided(source);
    return source;
  }

  @Override
  public ShortsFeatureFlagDataSource get() {
    // Arguments are evaluated left to right, so BeamLabs is fetched before the mapper. Provider2
    // is untyped, so a miswired provider fails here with a ClassCastException.
    return provideShortsFeatureFlagDataSource((BeamLabs) beamLabsProvider.get(), (FeatureFlagToContentFeedConfigMapper) featureFlagToContentFeedConfigMapperProvider.get());
  }
}
