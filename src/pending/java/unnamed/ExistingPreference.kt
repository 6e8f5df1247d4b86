/*
 * Wraps loaded player user preferences data as one PlayerPreferenceState variant.
 */
package unnamed

import com.veltavo.player.common.userpreferences.PlayerUserPreferencesData

public data class ExistingPreference(
  public final val playerUserPreferencesData: PlayerUserPreferencesData
) : PlayerPreferenceState
