package unnamed

import com.veltavo.player.common.events.PlayerEvent

/** The player runs with or without its UI. */
data class HeadlessEvent(val enabled: Boolean, val additionalInfo: List<*>) : PlayerEvent()
