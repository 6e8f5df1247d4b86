package unnamed

import kotlinx.serialization.Serializable

/**
 * Adtech instrumentation settings.
 *
 * @param enabled whether instrumentation is enabled
 * @param adProgressIntervalSeconds interval between ad progress events, in seconds
 */
@Serializable
data class AdtechInstrumentation(
    val enabled: Boolean,
    val adProgressIntervalSeconds: Double = 3.0,
    val forensics: AdtechForensics? = null,
    val allowedBeaconRegex: AllowedBeaconRegex? = null,
)
