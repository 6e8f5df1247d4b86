/*
 * Serializable settings model with an optional enabled flag and level, both defaulting to null,
 * compared and hashed by value.
 */
package unnamed

@SerializableModel
class AdtechForensics(
    val enabled: Boolean? = null,
    val level: String? = null,
) {
    override fun equals(other: Any?): Boolean {
        if (this === other) return true

        if (other !is AdtechForensics) return false

        if (enabled != other.enabled) return false
        if (level != other.level) return false

        return true
    }

    override fun hashCode(): Int {
        // Null fields hash as 0, so an instance with both fields unset hashes to 0.
        val result = (enabled?.hashCode() ?: 0) * 31
        return result + (level?.hashCode() ?: 0)
    }

    override fun toString(): String {
        return "Forensics(enabled=$enabled, level=$level)"
    }

    companion object
}
