package unnamed

import android.graphics.Bitmap
import android.net.Uri

/** Limits another loader's bitmaps to the display's artwork limits. */
class DisplaySizedArtworkLoader(
    private val loader: ArtworkLoader,
    private val limits: Any,
    @Suppress("UNUSED_PARAMETER") flag: Boolean,
    @Suppress("UNUSED_PARAMETER") tag: Int,
) : ArtworkLoader {
    override fun loadBitmap(uri: Uri): Bitmap? = loader.loadBitmap(uri)?.scaledToMax((limits as DisplaySizeLimits).maxSize)
}
