/*
 * Value pairing an owner id with a page id as an Action2, where equality and hashing depend only
 * on those two strings, compared in order.
 */
package unnamed

data class LockProfile(
    val ownerId: String,
    val pageId: String
) : Action2() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is LockProfile) return false

        if (ownerId != other.ownerId) return false
        if (pageId != other.pageId) return false

        return true
    }

    override fun hashCode(): Int {
        var result = ownerId.hashCode()
        result = 31 * result + pageId.hashCode()
        return result
    }
}
