/*
 * Groups a taxonomy string, a title group and an availability item into one value, with
 * field-by-field equality, a matching hash and a readable text form.
 */
package unnamed

class TileMetadataState(
    val taxonomy: String,
    val titleGroup: TextStyler,
    val availability: AiringItem,
) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is TileMetadataState) {
                if (this.taxonomy == other.taxonomy && this.titleGroup == other.titleGroup && this.availability == other.availability) return true
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val hashCode = this.taxonomy.hashCode() * 31
        val hashCode2 = this.titleGroup.hashCode()
        // Expands to taxonomy times 961 plus title group times 31 plus availability, so equal
        // instances always hash alike.
        return this.availability.hashCode() + ((hashCode2 + hashCode) * 31)
    }

    override fun toString(): String {
        return "TileMetadataState(taxonomy=" + this.taxonomy + ", titleGroup=" + this.titleGroup + ", availability=" + this.availability + ')'
    }
}
