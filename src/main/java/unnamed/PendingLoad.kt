package unnamed

import com.veltavo.player.common.models.MediaItem

/** A load kept for later (deferred playback), replayed by loadResolvedMedia. */
data class PendingLoad(val mediaItem: MediaItem, val playWhenReady: Boolean, val mediaSourceHolder: MediaSourceHolder?)
