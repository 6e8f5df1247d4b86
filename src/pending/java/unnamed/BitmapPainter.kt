/*
 * Paints a bitmap's source region onto a draw surface. The region size is packed into one Long,
 * with width in the high 32 bits and height in the low 32 bits, and is checked against the bitmap
 * in init. applyAlpha and applyColorFilter only store their values. onDraw reads those stored
 * values together with filterQuality on every draw. The source offset is fixed at zero, so
 * equality, hashing and toString depend on image, srcSize and filterQuality, and never on alpha or
 * the color filter.
 */
package unnamed

class BitmapPainter(val image: BitmapImage, val srcSize: Long) : Painter2() {
    var alpha2: Float
    var colorFilter2: PaintFilter? = null
    val size: Long
    var filterQuality: Int = 1

    init {
        // Unpacks srcSize. For example, (100L shl 32) or 50L gives width 100 and height 50.
        val width = (srcSize shr 32).toInt()
        val height = (srcSize and 0xFFFFFFFF).toInt()
        // Rejects a negative dimension or one larger than the bitmap. For a 200x100 bitmap, a
        // width of 250 fails, so no painter exists with a region outside its image.
        if ((((width < 0) || (height < 0)) || (width > image.bitmap.width)) || (height > image.bitmap.height)) {
            Logger5.fail("Failed requirement.")
            throw NullPointerException()
        }
        size = srcSize
        alpha2 = 1.0f
    }

    /**
     * The intrinsic size is the validated source size, not the bitmap's full size.
     */
    override fun getIntrinsicSize() = IntSizes.toSize(size)

    /**
     * Returning true tells the caller the alpha is handled here. The stored value is applied at
     * the next onDraw.
     */
    override fun applyAlpha(alpha: Float): Boolean {
        alpha2 = alpha
        return true
    }

    /**
     * A null filter is stored as given and passed on to drawBitmap as null.
     */
    override fun applyColorFilter(k: PaintFilter?): Boolean {
        colorFilter2 = k
        return true
    }

    override fun onDraw(scope: DrawSurface) {
        // destination size: the surface's float width and height rounded and packed into one long
        val dstSize = (Math.round(Float.fromBits((scope.packedSize() shr 32).toInt())).toLong() shl 32) or
            (Math.round(Float.fromBits((scope.packedSize() and 0xFFFFFFFF).toInt())).toLong() and 0xFFFFFFFF)
        // Maps the whole source region onto the surface's rounded size, using whatever alpha,
        // filter and quality are current at draw time.
        DrawSurface.drawBitmap(
            scope,
            image,
            srcSize,
            dstSize,
            alpha2,
            colorFilter2,
            filterQuality,
            328
        )
    }

    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other !is BitmapPainter) return false
            // The offset check compares 0L with 0L, so it never decides the result. Only image,
            // srcSize and filterQuality can make two painters unequal.
            if (image != other.image || !PackedOffset.isSamePacked(
                    0L,
                    0L
                ) || !PackedIntSize.isSamePacked(
                    srcSize,
                    other.srcSize
                ) || filterQuality != other.filterQuality
            ) return false
        }
        return true
    }

    override fun hashCode(): Int {
        // Mixes the image hash, the constant zero offset and srcSize in the same order equals
        // checks them, then adds filterQuality.
        val mixed = HashUtils.mix(HashUtils.mix(image.hashCode() * 31, 0L, 31), srcSize, 31)
        return filterQuality.hashCode() + mixed
    }

    override fun toString(): String {
        val offsetText = PackedOffset.packedToString(0L)
        val sizeText = PackedIntSize.packedToString(srcSize)
        // Quality levels 0 to 3 print as None, Low, Medium and High. Any other value prints
        // Unknown.
        val quality = if (filterQuality == 0) "None" else if (filterQuality == 1) "Low" else if (filterQuality == 2) "Medium" else if (filterQuality == 3) "High" else "Unknown"
        return Errors.appendAll(
            StringBuilder("BitmapPainter(image=").append(image).append(", srcOffset=").append(offsetText)
                .append(", srcSize="),
            sizeText,
            ", filterQuality=",
            quality,
            ")"
        )
    }
}
