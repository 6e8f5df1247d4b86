/*
 * Value object for a participant's id, name, image, score and highlight flag. Equality and hashing
 * cover all five fields, so two participants with the same id but different scores are unequal.
 */
package unnamed

class Participant(
    val id: String,
    val name: String,
    val image: String,
    val score: Int,
    val highlighted: Boolean
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is Participant) return false

        if (id != other.id) return false
        if (name != other.name) return false
        if (image != other.image) return false
        if (score != other.score) return false
        if (highlighted != other.highlighted) return false

        return true
    }

    /**
     * Folds the fields with multiplier 31 in the same order that equals checks them, so equal
     * participants always hash alike.
     */
    override fun hashCode(): Int {
        var result = id.hashCode()
        result = 31 * result + name.hashCode()
        result = 31 * result + image.hashCode()
        result = 31 * result + score.hashCode()
        result = 31 * result + highlighted.hashCode()
        return result
    }

    override fun toString(): String {
        return "Participant(id=$id, name=$name, image=$image, score=$score, highlighted=$highlighted)"
    }
}
