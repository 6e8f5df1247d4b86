package com.veltavo.plus.cms.content.data.network.di;

import com.veltavo.plus.cms.content.data.api.QuickCatchupFeatureFlagDataSource;

import unnamed.BeamLabs;
import unnamed.ProvisionChecks;
import unnamed.Provider2;

/**
 * Resolves BeamLabs lazily, so nothing is fetched when the factory is created.
 */
public final class CmsContentDataNetworkModule_ProvidesQuickCatchupFeatureFlagDataSourceFactory implements Provider2 {
  private final Provider2 beamLabsProvider;

  private CmsContentDataNetworkModule_ProvidesQuickCatchupFeatureFlagDataSourceFactory(
      Provider2 beamLabsProvider) {
    this.beamLabsProvider = beamLabsProvider;
  }

  public static CmsContentDataNetworkModule_ProvidesQuickCatchupFeatureFlagDataSourceFactory create(
      Provider2 beamLabsProvider) {
    return new CmsContentDataNetworkModule_ProvidesQuickCatchupFeatureFlagDataSourceFactory(beamLabsProvider);
  }

  public static QuickCatchupFeatureFlagDataSource providesQuickCatchupFeatureFlagDataSource(
      BeamLabs beamLabs) {
    // The module is invoked on every call, so each get() returns whatever the module builds for
    // that BeamLabs, with no caching in this class.
    QuickCatchupFeatureFlagDataSource source = CmsContentDataNetworkModule.INSTANCE.providesQuickCatchupFeatureFlagDataSource(beamLabs);
    ProvisionChecks.checkProvided(source);
    return source;
  }

  @Override
  public QuickCatchupFeatureFlagDataSource get() {
    return providesQuickCatchupFeatureFlagDataSource((BeamLabs) beamLabsProvider.get());
  }
}
