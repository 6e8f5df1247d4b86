package unnamed

import com.veltavo.player.common.events.PlayerEvent

/** The cast receiver's available tracks of a kind ("audio" or "text"), and the selected one. */
data class CastTracksEvent(val kind: String, val available: List<String>?, val selected: String?) : PlayerEvent()
