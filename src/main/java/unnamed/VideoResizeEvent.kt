package unnamed

import com.veltavo.player.common.events.PlayerEvent

/** The app asked for another video resize mode. */
data class VideoResizeEvent(val resizeMode: VideoResizeMode) : PlayerEvent()
