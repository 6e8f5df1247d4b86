package unnamed

import com.veltavo.player.common.events.PlayerEvent
import com.veltavo.player.common.models.ContentMetadata

/** A load started for this content. */
data class LoadRequestedEvent(val contentMetadata: ContentMetadata, val autoPlay: Boolean, val isPrefetched: Boolean) : PlayerEvent()
