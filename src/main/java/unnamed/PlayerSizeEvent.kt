package unnamed

import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.models.ContentMetadata

/** The size of the player view when a session starts. */
data class PlayerSizeEvent(val metadata: ContentMetadata, val width: Int, val height: Int, val preloadType: PreloadType?, val autoPlay: Boolean) : PlayerEvent()
