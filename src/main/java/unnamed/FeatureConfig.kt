package unnamed

import com.veltavo.player.common.models.PlaybackContext

/**
 * Player feature switches. Values come from [values], set by the app's remote config, keyed by
 * feature name; a missing key gives the default.
 */
object FeatureConfig {
    @Volatile
    var values: Map<String, Any> = emptyMap()

    @Suppress("UNUSED_PARAMETER")
    fun getValue(key: String, defaultValue: Any, playbackContext: PlaybackContext?): Any = values[key] ?: defaultValue

    fun forPlaybackContext(playbackContext: PlaybackContext?): ContextConfig =
        ContextConfig(getValue("player_enable_player_reuse", false, playbackContext) as Boolean)

    fun qoeThreshold(): QoeThreshold =
        QoeThreshold(
            getValue("player_enable_qoe_threshold", false, null) as Boolean,
            getValue("player_qoe_threshold_min_score", 50, null) as Int,
        )

    fun isTimelineManagerEnabled(): Boolean = getValue("player_enable_timeline_manager", false, null) as Boolean

    fun isBackgroundPlaybackEnabled(playbackContext: PlaybackContext?): Boolean =
        getValue("player_enable_background_playback", false, playbackContext) as Boolean

    data class ContextConfig(val isPlayerReuseEnabled: Boolean)

    data class QoeThreshold(val enabled: Boolean, val minScore: Int)
}
