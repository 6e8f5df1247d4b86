/*
 * Holds three optional strings, canary, fragment and full, as a serializable value, with equality,
 * hashing and text form written out field by field. Two instances are equal only when all three
 * fields are equal, with null matching null. hashCode combines the same three fields, so equal
 * instances hash alike.
 */
package unnamed

import kotlinx.serialization.Serializable

@Serializable
public data class CanaryFragmentFullEndpointsNet(
    public val canary: String? = null,
    public val fragment: String? = null,
    public val full: String? = null
) {
    public override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        } else if (other !is CanaryFragmentFullEndpointsNet) {
            return false
        } else {
            if (this.canary != other.canary) {
                return false
            } else if (this.fragment != other.fragment) {
                return false
            } else if (this.full != other.full) {
                return false
            } else {
                return true
            }
        }
    }

    public override fun hashCode(): Int {
        // A null field contributes 0, so with all three fields null the hash is (0*31+0)*31+0 = 0.
        return ((this.canary?.hashCode() ?: 0) * 31 + (this.fragment?.hashCode() ?: 0)) * 31 + (this.full?.hashCode() ?: 0)
    }

    public override fun toString(): String {
        val builder = StringBuilder()
        builder.append("CanaryFragmentFullEndpointsNet(canary=")
        builder.append(this.canary)
        builder.append(", fragment=")
        builder.append(this.fragment)
        builder.append(", full=")
        builder.append(this.full)
        builder.append(")")
        return builder.toString()
    }
}
