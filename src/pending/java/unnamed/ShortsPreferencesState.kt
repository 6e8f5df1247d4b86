/*
 * Builds player preferences from a seed, an optional mute override and captions state.
 */
package unnamed

import com.veltavo.player.common.userpreferences.PlayerUserPreferencesData

data class ShortsPreferencesState(
  val seed: ShortsSeed = ShortsSeed.DefaultShortsSeed,
  val mutedOverride: Boolean? = null,
  val captions: CaptionsState = CaptionsState.DefaultCaptionsState
) {
  fun toPreferencesData(): PlayerUserPreferencesData {

    // Seeds that are not PreferencesSeed fall back to the repository's default data.
    val preferencesSeed = (seed as? ShortsSeed.PreferencesSeed)?.preferences ?: PlayerUserPreferencesRepository.DEFAULT_DATA

    // A non-null override wins, so false keeps sound on even when the seed says muted.
    val muted: Boolean = mutedOverride
      ?: preferencesSeed.isMuted

    return preferencesSeed.copy(
      text = captions(preferencesSeed.text),
      isMuted = muted
    )
  }
}
