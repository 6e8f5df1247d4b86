package unnamed

import com.veltavo.player.common.events.PlayerEvent

/** The player was destroyed. */
data class LifecycleDestroyedEvent(val lifecycleEventParam: LifecycleEventParam) : PlayerEvent()
