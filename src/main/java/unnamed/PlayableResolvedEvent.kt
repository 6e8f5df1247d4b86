package unnamed

import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.models.Playable
import com.veltavo.player.common.models.PlaybackContext

/** The playable of the content being loaded is known. */
data class PlayableResolvedEvent(val playable: Playable?, val playbackContext: PlaybackContext? = null) : PlayerEvent()
