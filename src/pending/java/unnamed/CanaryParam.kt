/*
 * Groups a canary id, a timeline and an icon pattern as a value object. Equality and the 31-based
 * hash cover all three fields, so instances with the same values match in hashed collections.
 */
package unnamed

class CanaryParam(
    val canaryId: Int,
    val fragmentTimelineNet: TimelineNet,
    val iconsPattern: String
) {
    override fun toString(): String {
        return "Param(canaryId=$canaryId, fragmentTimelineNet=$fragmentTimelineNet, iconsPattern=$iconsPattern)"
    }

    override fun hashCode(): Int {
        var result = canaryId.hashCode()
        result = 31 * result + fragmentTimelineNet.hashCode()
        result = 31 * result + iconsPattern.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is CanaryParam) return false

        if (canaryId != other.canaryId) return false
        if (fragmentTimelineNet != other.fragmentTimelineNet) return false
        if (iconsPattern != other.iconsPattern) return false

        return true
    }
}
