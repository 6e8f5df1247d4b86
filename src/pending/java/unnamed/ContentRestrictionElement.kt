/*
 * Wraps a restriction tile model and a ratings-click callback dispatcher as an element whose
 * equality, hash and printed form use both fields. Two instances built from equal inputs therefore
 * compare equal and hash alike.
 */
package unnamed

class ContentRestrictionElement(
	val contentRestrictionLevel: TileModel, val onNativeRatingsClick: CallbackDispatcher
) : BaseElement() {

	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is ContentRestrictionElement) return false
		if (contentRestrictionLevel != other.contentRestrictionLevel) return false
		if (onNativeRatingsClick != other.onNativeRatingsClick) return false
		return true
	}

	/**
	 * Standard 31-multiplier combination, so swapping which field holds which value changes the
	 * hash.
	 */
	override fun hashCode(): Int {
		var result = contentRestrictionLevel.hashCode()
		result = 31 * result + onNativeRatingsClick.hashCode()
		return result
	}

	override fun toString(): String {
		return "UpdateContentRestrictionLevel(contentRestrictionLevel=$contentRestrictionLevel, onNativeRatingsClick=$onNativeRatingsClick)"
	}
}
