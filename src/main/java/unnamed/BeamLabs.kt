package unnamed

/**
 * The labs service: decides each feature flag for this user and device.
 */
interface BeamLabs {
    suspend fun getFeatureFlag(key: FeatureFlagKey): Result<FeatureFlagParam>
}
