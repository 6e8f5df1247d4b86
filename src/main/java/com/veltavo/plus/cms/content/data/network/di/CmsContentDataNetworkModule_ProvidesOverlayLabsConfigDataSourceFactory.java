package com.veltavo.plus.cms.content.data.network.di;

import com.veltavo.plus.cms.content.data.api.OverlayFeatureFlagDataSource;

import unnamed.BeamLabs;
import unnamed.ProvisionChecks;
import unnamed.Provider2;

/**
 * Needs only BeamLabs, and the provider stays unresolved until get().
 */
public final class CmsContentDataNetworkModule_ProvidesOverlayLabsConfigDataSourceFactory implements Provider2 {
  private final Provider2 beamLabsProvider;

  private CmsContentDataNetworkModule_ProvidesOverlayLabsConfigDataSourceFactory(
      Provider2 beamLabsProvider) {
    this.beamLabsProvider = beamLabsProvider;
  }

  public static CmsContentDataNetworkModule_ProvidesOverlayLabsConfigDataSourceFactory create(
      Provider2 beamLabsProvider) {
    return new CmsContentDataNetworkModule_ProvidesOverlayLabsConfigDataSourceFactory(beamLabsProvider);
  }

  public static OverlayFeatureFlagDataSource providesOverlayLabsConfigDataSource(
      BeamLabs beamLabs) {
    OverlayFeatureFlagDataSource source = CmsContentDataNetworkModule.INSTANCE.providesOverlayLabsConfigDataSource(beamLabs);
    ProvisionChecks.checkProvided(source);
    return source;
  }

  @Override
  public OverlayFeatureFlagDataSource get() {
    // A provider that returns something other than BeamLabs fails here with a ClassCastException,
    // since Provider2 allows no type check at create().
    return providesOverlayLabsConfigDataSource((BeamLabs) beamLabsProvider.get());
  }
}
