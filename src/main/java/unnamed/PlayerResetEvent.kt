package unnamed

import com.veltavo.player.common.events.PlayerEvent

/** The session's state was reset for a new load or a stop. */
class PlayerResetEvent : PlayerEvent()
