package unnamed

/** Largest artwork sides for the display, in both orientations. */
class DisplaySizeLimits(val sizes: IntArray) {
    val maxSize: Int get() = sizes.maxOrNull() ?: 0
}
