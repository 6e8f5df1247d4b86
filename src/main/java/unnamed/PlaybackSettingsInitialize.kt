/*
 * Holds the initial state for the playback settings screen: the current playback config, a
 * callback for each toggle and for back, and two flags.
 */
package unnamed

import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1

/**
 * Each toggle callback receives the new Boolean value, and the two flags are read alongside
 * playbackConfig when the state is shown.
 */
internal data class Initialize(
        val playbackConfig: PlaybackConfig,
        val onToggleStreamOverWiFiOnly: Function1<Boolean, Unit>,
        val onToggleAutoplayEpisodes: Function1<Boolean, Unit>,
        val onToggleAutoplayMoviesAndSeries: Function1<Boolean, Unit>,
        val onToggleAutoplayPreviews: Function1<Boolean, Unit>,
        val onBackClick: Function0<Unit>,
        val isUserAuthenticated: Boolean,
        val isAutoplayPreviewsToggleEnabled: Boolean
) : BaseState()
