/*
 * Pairs a source index with a phrase as an immutable value whose equality and hash both cover the
 * two fields.
 */
package unnamed

class BoldPhraseAt(val sourceIndex: Int, val phrase: String) {
    override fun toString(): String {
        return "BoldPhraseAt(sourceIndex=$sourceIndex, phrase=$phrase)"
    }

    /**
     * Fields are combined as 31 * result + next hash; for index 2 and phrase "a" the hash is 31 *
     * 2 + 97 = 159.
     */
    override fun hashCode(): Int {
        var result = sourceIndex.hashCode()
        result = 31 * result + phrase.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is BoldPhraseAt) return false

        if (sourceIndex != other.sourceIndex) return false
        if (phrase != other.phrase) return false

        return true
    }
}
