package unnamed

import com.veltavo.player.common.events.PlayerEvent

/** Playing on in the background was allowed or stopped (by the app or the media session). */
data class BackgroundPlaybackChangedEvent(val enabled: Boolean) : PlayerEvent()
