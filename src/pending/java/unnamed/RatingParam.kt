/*
 * Holds an image kind and a list of ratings, with hand-written equality over both fields and a
 * hash of 31 times the ratings hash plus the image kind hash.
 */
package unnamed

class RatingParam(
    val imageKind: Identifier,
    val ratings: List<Rating>,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is RatingParam) return false

        if (ratings != other.ratings) return false
        if (imageKind != other.imageKind) return false

        return true
    }

    override fun hashCode(): Int {
        return 31 * ratings.hashCode() + imageKind.hashCode()
    }

    override fun toString(): String = "Param(ratings=$ratings, imageKind=$imageKind)"
}
