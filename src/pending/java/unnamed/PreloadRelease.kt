/*
 * A PreloadAction carrying a manager id and its holder; equality needs both to match, and the hash
 * is 31 times the id hash plus the holder hash.
 */
package unnamed

class PreloadRelease(
    val preloadManagerId: ManagerId,
    val holder: PreloadManagerHolder
) : PreloadAction() {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is PreloadRelease) return false
        if (preloadManagerId != other.preloadManagerId) return false
        if (holder != other.holder) return false
        return true
    }

    override fun hashCode(): Int {
        var result = preloadManagerId.hashCode()
        result = 31 * result + holder.hashCode()
        return result
    }

    override fun toString(): String {
        return "Release(preloadManagerId=$preloadManagerId, holder=$holder)"
    }

}
