/*
 * Holds a thumbnail, an optional gradient overlay and two display flags.
 */
package unnamed

import android.graphics.Bitmap

data class ThumbnailUiState(
  val thumbnail: Bitmap?,
  val gradientOverlay: Bitmap?,
  val isTimestampVisible: Boolean,
  val isPreviewThumbnailEnabled: Boolean
)
