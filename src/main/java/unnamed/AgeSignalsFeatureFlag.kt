package unnamed

/**
 * Represents feature flags for age signals functionality.
 */
data class AgeSignalsFeatureFlag(
    val enabled: Boolean,
    val blockUnderage: Boolean?,
    val minimumAge: Int?,
)
