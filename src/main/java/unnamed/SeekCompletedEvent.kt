package unnamed

import com.veltavo.player.common.events.PlayerEvent

/** The engine moved the playhead to positionMs after a seek. */
data class SeekCompletedEvent(val positionMs: Long) : PlayerEvent()
