package unnamed

import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.models.timeline.Range

/** The playhead entered another range of the timeline (or left all of them). */
data class ActiveRangeChangedEvent(val range: Range?) : PlayerEvent()
