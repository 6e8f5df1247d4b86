/*
 * A content block that carries one description string; equality, hash code and text form all come
 * from that string alone, so two instances with the same description compare equal.
 */
package unnamed

class Editorial(description: String) : ContentBlock() {
    val description = description

    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is Editorial) {
            return false
        }
        return this.description == other.description
    }

    override fun hashCode(): Int {
        return this.description.hashCode();
    }

    override fun toString(): String {
      return "Editorial(description=" + this.description + ")";
    }
}
