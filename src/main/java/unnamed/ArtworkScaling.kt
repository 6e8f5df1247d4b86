package unnamed

import android.graphics.Bitmap

/** Scales a bitmap down so its larger side is at most maxSize. */
internal fun Bitmap.scaledToMax(maxSize: Int): Bitmap {
    val side = Math.max(width, height)
    if (maxSize <= 0 || side <= maxSize) return this
    val scale = maxSize.toFloat() / side
    return Bitmap.createScaledBitmap(this, Math.max(1, (width * scale).toInt()), Math.max(1, (height * scale).toInt()), true)
}
