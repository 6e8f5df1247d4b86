package unnamed

import com.veltavo.player.common.events.PlayerEvent

/** Picture-in-picture was entered or left. */
data class PictureInPictureEvent(val enabled: Boolean) : PlayerEvent()
