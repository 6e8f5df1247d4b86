package unnamed

import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.models.PlayheadData

/** A seek to positionMs (stream time) was sent to the engine; playheadData is where it was before. */
data class SeekEvent(val positionMs: Long, val playheadData: PlayheadData, val source: PlaybackSource) : PlayerEvent()
