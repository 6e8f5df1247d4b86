/*
 * Pairs a resolved media item with its load options, which may be null.
 */
package unnamed

import com.veltavo.player.common.models.MediaItem

data class ResolvedMediaItem(val mediaItem: MediaItem, val loadOptions: MediaLoadOptions?)
