package unnamed

import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri

/** Reads artwork through the content resolver, limited in size when the options say so. */
class DefaultArtworkLoader(private val options: ArtworkLoaderOptions) : ArtworkLoader {
    override fun loadBitmap(uri: Uri): Bitmap? {
        val bitmap = options.context.contentResolver.openInputStream(uri)?.use { BitmapFactory.decodeStream(it) } ?: return null
        return if (options.limitSize) bitmap.scaledToMax(options.maxBitmapSize) else bitmap
    }
}
