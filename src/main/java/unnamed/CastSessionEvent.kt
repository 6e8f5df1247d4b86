package unnamed

import com.veltavo.player.cast.CastSessionState
import com.veltavo.player.common.events.PlayerEvent

/** The cast session's state changed. */
data class CastSessionEvent(val state: CastSessionState) : PlayerEvent()
