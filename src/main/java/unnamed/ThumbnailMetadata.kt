/*
 * Pairs a thumbnail image URI with a content position in milliseconds; equality, hashing and
 * toString all use both fields, so one URI at two positions gives two distinct values.
 */
package unnamed

class ThumbnailMetadata(val imageUri: String, val contentPositionMs: Long) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ThumbnailMetadata) return false

        return imageUri == other.imageUri && contentPositionMs == other.contentPositionMs
    }

    override fun hashCode(): Int {
        var result = imageUri.hashCode()
        result = 31 * result + contentPositionMs.hashCode()
        return result
    }

    override fun toString(): String {
        return "ThumbnailMetadata(imageUri=$imageUri, contentPositionMs=$contentPositionMs)"
    }
}
