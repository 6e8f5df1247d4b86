/*
 * Holds an image URL with its accessibility text, with value equality over both fields; hashCode
 * folds the two string hashes with the usual 31 multiplier, so equal instances hash alike.
 */
package unnamed

class BrandingImageState(val url: String, val accessibilityText: String) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BrandingImageState) return false

        if (url != other.url) return false
        if (accessibilityText != other.accessibilityText) return false

        return true
    }

    override fun hashCode(): Int {
        var result = url.hashCode()
        result = 31 * result + accessibilityText.hashCode()
        return result
    }

    override fun toString(): String {
        return "BrandingImageState(url=$url, accessibilityText=$accessibilityText)"
    }
}
