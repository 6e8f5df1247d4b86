package com.veltavo.plus.cms.content.data.network.di;

import com.veltavo.plus.cms.content.data.api.TileFeatureFlagDataSource;

import unnamed.BeamLabs;
import unnamed.ProvisionChecks;
import unnamed.Provider2;

/**
 * Holds only the BeamLabs provider. The constructor is private, so create() is the only way to
 * build one from outside.
 */
public final class CmsContentDataNetworkModule_ProvidesTileFeatureFlagDataSourceFactory implements Provider2 {
  private final Provider2 beamLabsProvider;

  private CmsContentDataNetworkModule_ProvidesTileFeatureFlagDataSourceFactory(
      Provider2 beamLabsProvider) {
    this.beamLabsProvider = beamLabsProvider;
  }

  public static CmsContentDataNetworkModule_ProvidesTileFeatureFlagDataSourceFactory create(
      Provider2 beamLabsProvider) {
    return new CmsContentDataNetworkModule_ProvidesTileFeatureFlagDataSourceFactory(beamLabsProvider);
  }

  public static TileFeatureFlagDataSource providesTileFeatureFlagDataSource(BeamLabs beamLabs) {
    TileFeatureFlagDataSource source = CmsContentDataNetworkModule.INSTANCE.providesTileFeatureFlagDataSource(beamLabs);
    ProvisionChecks.checkProvided(source);
    return source;
  }

  @Override
  public TileFeatureFlagDataSource get() {
    // BeamLabs is fetched and cast on each call. A provider of another type fails here with a
    // ClassCastException.
    return providesTileFeatureFlagDataSource((BeamLabs) beamLabsProvider.get());
  }
}
