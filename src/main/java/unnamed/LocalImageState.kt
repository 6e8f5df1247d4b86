/*
 * Value-style state that holds a single image path. Equality and hash depend only on that path, so
 * two instances with the same path compare equal.
 */
package unnamed

class LocalImageState(
    val imagePath: String,
) : BannerLabel() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LocalImageState) return false

        if (imagePath != other.imagePath) return false

        return true
    }

    override fun hashCode(): Int {
        return imagePath.hashCode()
    }

    override fun toString(): String {
        return "LocalImageState(imagePath=$imagePath)"
    }
}
