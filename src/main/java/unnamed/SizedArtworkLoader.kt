/*
 * Wraps an artwork loader so that each bitmap it loads is passed through scaledToMax with maxSize.
 */
package unnamed

import android.graphics.Bitmap
import android.net.Uri

/** Limits another loader's bitmaps to maxSize. */
class SizedArtworkLoader(private val loader: ArtworkLoader, private val maxSize: Int, @Suppress("UNUSED_PARAMETER") tag: Int) : ArtworkLoader {
    /**
     * A null from the wrapped loader is returned as null without scaling.
     */
    override fun loadBitmap(uri: Uri): Bitmap? = loader.loadBitmap(uri)?.scaledToMax(maxSize)
}
