/*
 * Holds one rating image: its URL, a description and an optional accessibility message, with
 * equality, hashing and a text form written out by hand over these fields.
 */
package unnamed

class Pictorial2(
    val imageUrl: String,
    val description: String,
    val accessibilityMessage: String?,
) : RatingsMetadata {
    override fun equals(other: Any?): Boolean {
        // The same reference is equal at once; otherwise another Pictorial2 is equal only when all
        // three fields match, with two null messages counting as equal.
        if (this !== other) {
            if (other is Pictorial2) {
                if (this.imageUrl == other.imageUrl && this.description == other.description && this.accessibilityMessage == other.accessibilityMessage) return true
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        // 961 = 31 * 31: the always-null image URL provider adds nothing but a multiplication step
        val hashCode = this.imageUrl.hashCode() * 961
        val hashCode2 = this.description.hashCode()
        // A null message hashes as 0. The weights come out as the URL times 29791, the description
        // times 31 and the message times 1.
        return this.accessibilityMessage.hashCode() + ((hashCode2 + hashCode) * 31)
    }

    override fun toString(): String {
        return MessageFormatter.concat(
            "Pictorial(imageUrl=",
            this.imageUrl,
            ", imageUrlProvider=null, description=",
            this.description,
            ", accessibilityMessage=",
            this.accessibilityMessage,
            ")"
        )
    }
}
