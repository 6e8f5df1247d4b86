package unnamed

/** The builder's name for the player feature switches. */
typealias FeatureFlags = FeatureConfig

/** The preload manager's and ExoPlayerWrapper's name for the player feature switches. */
typealias FeatureConfigProvider = FeatureConfig

typealias PsdkPreloadConfig = FeatureConfig.PsdkPreloadConfig
