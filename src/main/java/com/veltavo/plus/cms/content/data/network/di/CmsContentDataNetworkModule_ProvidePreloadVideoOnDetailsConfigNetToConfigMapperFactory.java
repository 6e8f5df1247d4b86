package com.veltavo.plus.cms.content.data.network.di;

import com.veltavo.plus.cms.content.data.network.mappers.PreloadVideoOnDetailsConfigNetToConfigMapper;

import unnamed.ProvisionChecks;
import unnamed.Provider2;

/**
 * Stateless provider for the mapper. It holds no fields, so one shared instance serves every
 * caller.
 */
public final class CmsContentDataNetworkModule_ProvidePreloadVideoOnDetailsConfigNetToConfigMapperFactory implements Provider2 {
  public static CmsContentDataNetworkModule_ProvidePreloadVideoOnDetailsConfigNetToConfigMapperFactory create() {
    // The first call here initializes InstanceHolder. The JVM runs that initialization once, so
    // concurrent callers get the same object.
    return CmsContentDataNetworkModule_ProvidePreloadVideoOnDetailsConfigNetToConfigMapperFactory.InstanceHolder.INSTANCE;
  }

  public static PreloadVideoOnDetailsConfigNetToConfigMapper providePreloadVideoOnDetailsConfigNetToConfigMapper(
      ) {
    // Each call asks the module again, and nothing is cached in this class.
    PreloadVideoOnDetailsConfigNetToConfigMapper mapper = CmsContentDataNetworkModule.INSTANCE.providePreloadVideoOnDetailsConfigNetToConfigMapper();
    ProvisionChecks.checkProvided(mapper);
    return mapper;
  }

  @Override
  public PreloadVideoOnDetailsConfigNetToConfigMapper get() {
    return providePreloadVideoOnDetailsConfigNetToConfigMapper();
  }

  public static final class InstanceHolder {
    static final CmsContentDataNetworkModule_ProvidePreloadVideoOnDetailsConfigNetToConfigMapperFactory INSTANCE = new CmsContentDataNetworkModule_ProvidePreloadVideoOnDetailsConfigNetToConfigMapperFactory();

    private InstanceHolder() {
    }
  }
}
