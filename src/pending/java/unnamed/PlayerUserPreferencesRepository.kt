package unnamed

import com.veltavo.player.common.userpreferences.PlayerUserPreferences
import com.veltavo.player.common.userpreferences.PlayerUserPreferencesData
import com.veltavo.player.common.userpreferences.TextTrackPreference

/**
 * Player user preferences of the current profile.
 * The preferences are loaded from the remote source once per profile, while the mute and
 * text track choices are kept in the local state.
 */
public class PlayerUserPreferencesRepository(
    val settingsSource: DispatcherProvider2,
    val localStore: RequestLoader,
    val remoteSource: PlayerPreferencesRemoteSource,
    val mapper: PlayerPreferencesMapper,
    val converter: TinkKeyFactory,
) : PlayerUserPreferences {

    /**
     * Every write below reads state.value afresh and repeats until state.j(current, new) returns
     * true, so each change is built on the latest state.
     */
    val state = o2v.n(ShortsPreferencesState())
    val mutex = kng()

    /**
     * Returns the preferences of the current profile, fetching them from the remote source
     * unless they are already loaded for that profile.
     */
    suspend fun fetchPreferences(): PlayerUserPreferencesData {
        // Without a profile id nothing is fetched, and the current state is returned as is.
        val profileId = localStore.load().getOrNull()?.id
            ?: return (state.value as ShortsPreferencesState).toPreferencesData()
        var updated: ShortsPreferencesState
        do {
            val current = state.value as ShortsPreferencesState
            updated = current
            val profile = current.profile
            // The first call for any profile marks it pending before the request is made.
            if (profile == ProfileSyncIdle) {
                updated = current.copy(profile = ProfileSyncPending(profileId))
            } else {
                val storedId = when (profile) {
                    is ProfileSyncPending -> profile.profileId
                    is ProfileSyncLoaded -> profile.profileId
                    else -> throw NoWhenBranchMatchedException()
                }
                // another profile is active, so start again from a fresh state
                if (storedId != profileId) {
                    // Mute and text track choices of the previous profile are not carried over,
                    // since only the profile is passed to the fresh state.
                    updated = ShortsPreferencesState(ProfileSyncPending(profileId))
                }
            }
        } while (!state.j(current, updated))

        // Only a loaded state for this profile skips the request; a pending one, even for the same
        // profile, still fetches.
        if (updated.profile is ProfileSyncLoaded) {
            return updated.toPreferencesData()
        }

        val response = remoteSource.fetch(PreferencesRequest(false))
            .map { mapper.toData(it) }
        // nothing to fall back to if the request failed, so keep the current values
        val data = response.getOrElse { return (state.value as ShortsPreferencesState).toPreferencesData() }

        // Copying the latest state keeps mute and text track changes made while the request was
        // running.
        var loaded: ShortsPreferencesState
        do {
            val current = state.value as ShortsPreferencesState
            loaded = current.copy(profile = ProfileSyncLoaded(profileId, data))
        } while (!state.j(current, loaded))
        return loaded.toPreferencesData()
    }

    public override fun getPlayerUserPreferencesData() = j5i.x(settingsSource.observe()) {
        fetchPreferences()
    }

    /**
     * Audio track choices are not kept.
     */
    override fun updateAudioTrackPreference(track: PlayerAudioTrack) { /* no-op*/ }

    override fun updateTextTrackPreference(track: PlayerTextTrack?) {
        // On a retry the incoming track is mapped again against the newer state.
        do {
            val current = state.value as ShortsPreferencesState
            val savedTextTrack = current.textTrack
            val updatedTextTrack = when {
                // If there's an incoming text track preference, map it to the internal format and update the state
                track != null -> {
                    val incoming = TextTrackMappingInput(current.toPreferencesData().text, track)
                    val mapped = converter.map(incoming) as TextTrackPreference
                    TextTrackSelected(mapped)
                }
                // If there's no incoming track, but a track is selected, keep it with its flag cleared
                savedTextTrack is TextTrackSelected -> {
                    val updatedPreference = savedTextTrack.preference.copy(
                        enabled = false,
                    )
                    TextTrackSelected(updatedPreference)
                }
                // If no track is selected and no incoming track is provided, set it to unselected
                else -> TextTrackUnselected
            }
        } while (!state.j(current, current.copy(textTrack = updatedTextTrack)))
    }

    /**
     * Only the mute flag changes; other fields come from the latest state.
     */
    override fun updateMutePreference(isMuted: Boolean) {
        do {
            val current = state.value as ShortsPreferencesState
        } while (!state.j(current, current.copy(isMuted = isMuted)))
    }

    public companion object {
        @JvmField
        val DEFAULT_DATA = PlayerUserPreferencesData(null, null, null, false, false)
    }
}
