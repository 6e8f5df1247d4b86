package unnamed

import android.graphics.Bitmap
import android.net.Uri

/** Loads the artwork a media session shows. */
interface ArtworkLoader {
    fun loadBitmap(uri: Uri): Bitmap?
}
