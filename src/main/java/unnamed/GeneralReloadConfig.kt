package unnamed

import kotlinx.serialization.Serializable

/**
 * General reload configuration
 * @property enabled - whether reload is enabled
 * @property excludedErrorCodes - error codes excluded from reload
 * @property playheadDeltaForRecoveryMs - playhead delta in milliseconds used for recovery
 */
@Serializable
public data class GeneralReloadConfig(
    val enabled: Boolean = false,
    val excludedErrorCodes: List<String> = emptyList(),
    val playheadDeltaForRecoveryMs: Long = 2500L
)
