package unnamed

import com.veltavo.player.common.events.PlayerEvent

/** Metadata read from the manifest: kind 0 from DASH, 1 from HLS. */
data class ManifestMetadataEvent(val kind: Int, val payload: ContentPayload?) : PlayerEvent()
