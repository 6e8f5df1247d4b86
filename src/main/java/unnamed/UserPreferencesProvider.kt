package unnamed

import com.veltavo.player.common.userpreferences.PlayerUserPreferencesData
import io.reactivex.rxjava3.core.Single

/** The user's stored player preferences (mute, tracks); none until the app stores some. */
class UserPreferencesProvider {
    @Volatile
    private var stored: PlayerUserPreferencesData? = null

    fun store(preferences: PlayerUserPreferencesData) {
        stored = preferences
    }

    fun currentPreferences(): PlayerUserPreferencesData? = stored

    /** The stored preferences, else the defaults (no tracks or quality chosen, not playing, not muted). */
    fun get(): PlayerUserPreferencesData = stored ?: PlayerUserPreferencesData(null, null, null, false, false)

    /** Emits the stored preferences, or fails when none are stored. */
    fun preferences(): Single<PlayerUserPreferencesData> =
        Single.defer { stored?.let { Single.just(it) } ?: Single.error(NoSuchElementException("No stored player preferences")) }
}
