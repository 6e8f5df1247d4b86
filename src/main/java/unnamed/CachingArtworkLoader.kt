package unnamed

import android.graphics.Bitmap
import android.net.Uri

/** Keeps the last loaded artwork, so the same uri is not loaded again. */
class CachingArtworkLoader(private val loader: ArtworkLoader, @Suppress("UNUSED_PARAMETER") tag: Int) : ArtworkLoader {
    private var lastUri: Uri? = null
    private var lastBitmap: Bitmap? = null

    @Synchronized
    override fun loadBitmap(uri: Uri): Bitmap? {
        if (uri == lastUri && lastBitmap != null) return lastBitmap
        val bitmap = loader.loadBitmap(uri)
        lastUri = uri
        lastBitmap = bitmap
        return bitmap
    }
}
