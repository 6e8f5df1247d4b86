package unnamed

/** Applies the preferences a player is built with. */
class PreferencesDispatcher(private val userPreferencesProvider: UserPreferencesProvider) {
    /** Restored preferences become the stored ones the player loads with. */
    fun applyPreferences(state: UserPreferenceState) {
        val preferences = state.preferences ?: return
        if (state.restore) userPreferencesProvider.store(preferences)
    }
}
