package unnamed

import com.veltavo.player.common.userpreferences.PlayerUserPreferencesData

/** Preferences a player is built with, and whether to restore and keep them. */
data class UserPreferenceState(val restore: Boolean, val preferences: PlayerUserPreferencesData?, val persist: Boolean)
