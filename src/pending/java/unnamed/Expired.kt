/*
 * A TextSpec created with the value 16 that carries a reason; equality and hash depend only on
 * that reason string, so two Expired instances with the same reason compare equal.
 */
package unnamed

class Expired(val reason: String) : TextSpec(16) {

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Expired) {
            return false
        }
        if (reason != other.reason) {
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        return reason.hashCode()
    }

    override fun toString(): String {
        return MessageFormatter.concat("Expired(reason=", reason, ")")
    }
}
