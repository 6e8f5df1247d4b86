package unnamed

import com.veltavo.player.common.models.PlaybackContext
import com.veltavo.player.common.userpreferences.PlayerUserPreferencesData

/** What the app builds a player with. */
data class PlayerConfig(
    val userPreferences: PlayerUserPreferencesData?,
    val deviceOverrides: List<DeviceOverride>,
    val restorePreferences: Boolean,
    val persistPreferences: Boolean,
    val orientationMode: OrientationMode,
    /** Name of an optional feature switch; the feature runs when that switch is on. */
    val featureOverride: String?,
    val allowStreamOverMobileNetwork: Boolean,
    /** How the player treats the background; null for the default (pause, then resume). */
    val lifecycleEventParam: LifecycleEventParam?,
    val playbackContext: PlaybackContext?,
    val controlMode: ControlMode,
    /** The activity the media session opens; null for none. */
    val launchActivityClass: Class<*>?,
    /** Whether the player opens a media session; null means no. */
    val mediaSessionEnabled: Boolean?,
)
