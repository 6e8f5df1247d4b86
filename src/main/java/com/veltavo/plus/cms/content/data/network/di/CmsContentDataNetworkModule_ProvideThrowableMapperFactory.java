package com.veltavo.plus.cms.content.data.network.di;

import unnamed.ProvisionChecks;
import unnamed.Provider2;
import unnamed.ThrowableMapper;

/**
 * This factory has no dependencies, so one shared instance is kept in InstanceHolder and handed
 * out by create().
 */
public final class CmsContentDataNetworkModule_ProvideThrowableMapperFactory implements Provider2 {
  public static CmsContentDataNetworkModule_ProvideThrowableMapperFactory create() {
    return CmsContentDataNetworkModule_ProvideThrowableMapperFactory.InstanceHolder.INSTANCE;
  }

  public static ThrowableMapper provideThrowableMapper() {
    ThrowableMapper throwableMapper = CmsContentDataNetworkModule.INSTANCE.provideThrowableMapper();
    ProvisionChecks.checkProvided(throwableMapper);
    return throwableMapper;
  }

  @Override
  public ThrowableMapper get() {
    // Each get() calls the module again. This factory never reuses an earlier result.
    return provideThrowableMapper();
  }

  public static final class InstanceHolder {
    static final CmsContentDataNetworkModule_ProvideThrowableMapperFactory INSTANCE = new CmsContentDataNetworkModule_ProvideThrowableMapperFactory();

    private InstanceHolder() {
    }
  }
}
