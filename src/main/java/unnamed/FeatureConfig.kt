package unnamed

import com.veltavo.player.common.models.PlaybackContext

/**
 * Player feature switches. Values come from [values], set by the app's remote config, keyed by
 * feature name; an override in [configSource] for this device's model wins, and a missing key gives
 * the default.
 */
object FeatureConfig {
    @Volatile
    var values: Map<String, Any> = emptyMap()

    /** Device overrides of the last built player, for this device's model. */
    @Volatile
    var configSource: ConfigSource? = null

    @Suppress("UNUSED_PARAMETER")
    fun getValue(key: String, defaultValue: Any, playbackContext: PlaybackContext?): Any =
        configSource?.overrideFor(key) ?: values[key] ?: defaultValue

    fun flag(key: String, defaultValue: Boolean, playbackContext: PlaybackContext?): Boolean =
        getValue(key, defaultValue, playbackContext) as Boolean

    /** A feature named by the app's config is on when its switch is; no name means off. */
    fun isFeatureEnabled(featureKey: String?): Boolean = featureKey != null && flag(featureKey, false, null)

    fun forPlaybackContext(playbackContext: PlaybackContext?): ContextConfig =
        ContextConfig(flag("player_enable_player_reuse", false, playbackContext))

    fun qoeThreshold(): QoeThreshold =
        QoeThreshold(
            flag("player_enable_qoe_threshold", false, null),
            getValue("player_qoe_threshold_min_score", 50, null) as Int,
        )

    fun sessionSettings(playbackContext: PlaybackContext?): SessionSettings =
        SessionSettings(flag("player_enable_playback_sessions", true, playbackContext))

    fun isTimelineManagerEnabled(): Boolean = flag("player_enable_timeline_manager", false, null)

    fun isBackgroundPlaybackEnabled(playbackContext: PlaybackContext?): Boolean =
        flag("player_enable_background_playback", false, playbackContext)

    /** The preload manager's settings (`player_config_preload_psdk`). */
    fun getPreloadPsdk(playbackContext: PlaybackContext?): PsdkPreloadConfig =
        getValue("player_config_preload_psdk", PsdkPreloadConfig(), playbackContext) as PsdkPreloadConfig

    data class ContextConfig(val isPlayerReuseEnabled: Boolean)

    data class QoeThreshold(val enabled: Boolean, val minScore: Int)

    /**
     * How many contents are kept preloaded at most (none: preloading is off), and how long a
     * preload stays usable from its start, in milliseconds (null: 30 seconds).
     */
    data class PsdkPreloadConfig(val maxEntries: Int = 3, val ttl: Long? = null)

    /** Whether a player gets its own playback session (else it plays on the local target). */
    data class SessionSettings(val enabled: Boolean)
}
