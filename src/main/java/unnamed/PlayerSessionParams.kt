package unnamed

import android.content.Context
import com.veltavo.player.common.models.PlaybackInfoResolver

/** What a playback session is made with. */
class PlayerSessionParams(
    val playerId: PlayerId,
    val context: Context,
    val resolver: PlaybackInfoResolver,
    val eventBus: PlayerEventBus,
    val dispatcher: PreferencesDispatcher,
    val playerConfig: PlayerConfig,
    val tracker: SessionTracker,
    val state: PlayerSessionState,
    val callbacks: SessionCallbacks,
    val parent: PlayerSession?,
)
