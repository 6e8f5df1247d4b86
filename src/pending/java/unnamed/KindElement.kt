/*
 * Wraps an image kind as a creative image whose equality, hash and printed form depend on that
 * kind alone.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.ImageKind

class KindElement(val imageKind: ImageKind) : CreativeImage() {
	override fun equals(other: Any?): Boolean {
		if (this === other) return true
		if (other !is KindElement) return false

		if (imageKind != other.imageKind) return false

		return true
	}

	override fun hashCode(): Int {
		return imageKind.hashCode()
	}

	override fun toString(): String {
		return "Kind(imageKind=$imageKind)"
	}
}
