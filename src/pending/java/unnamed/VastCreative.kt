/*
 * Value object for a VAST creative whose six nullable fields all take part in equality, hashing
 * and the string form. A seventh slot, universalAdId, is fixed to null.
 */
package unnamed

class VastCreative(
    val adId: String?,
    val apiFramework: String?,
    val id: String?,
    val linear: VastLinear?,
    val nonLinearAds: List<*>?,
    val sequence: Int?,
) {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is VastCreative) return false

        if (adId != other.adId) return false
        if (apiFramework != other.apiFramework) return false
        if (id != other.id) return false
        if (linear != other.linear) return false
        if (nonLinearAds != other.nonLinearAds) return false
        if (sequence != other.sequence) return false

        return true
    }

    override fun hashCode(): Int {
        // Each null field contributes 0, so an instance with every field null hashes to 0, because
        // each step computes 31 * 0 + 0.
        var result = adId?.hashCode() ?: 0
        result = 31 * result + (apiFramework?.hashCode() ?: 0)
        result = 31 * result + (id?.hashCode() ?: 0)
        result = 31 * result + (linear?.hashCode() ?: 0)
        result = 31 * result + (nonLinearAds?.hashCode() ?: 0)
        result = 31 * result + (sequence?.hashCode() ?: 0)
        // Trailing slot for universalAdId, which is always null.
        result = 31 * result
        return result
    }

    override fun toString(): String {
        // Prints the label Creative and a constant universalAdId=null, matching the empty trailing
        // slot in hashCode.
        return "Creative(adId=$adId, apiFramework=$apiFramework, id=$id, linear=$linear, nonLinearAds=$nonLinearAds, sequence=$sequence, universalAdId=null)"
    }
}
