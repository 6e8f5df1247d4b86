package unnamed

/** The builder's name for the player feature switches. */
typealias FeatureFlags = FeatureConfig
