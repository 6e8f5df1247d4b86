/*
 * Groups a show, a video and a listener for rating image failures into one value, compared and
 * hashed over all three.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.Video

class ShowVideoParams(
    val show: Show,
    val video: Video,
    val onRatingImageError: RatingImageErrorListener,
) {
    override fun equals(other: Any?): Boolean {
        if (this !== other) {
            if (other is ShowVideoParams) {
                // The listener is part of equality, so params built with a different listener
                // instance compare unequal unless that listener defines its own equals.
                if (this.show == other.show && this.video == other.video && this.onRatingImageError == other.onRatingImageError) return true
            }
            return false
        }
        return true
    }

    override fun hashCode(): Int {
        val hashCode = this.show.hashCode() * 31
        val hashCode2 = this.video.hashCode()
        // Expands to show times 961 plus video times 31 plus the listener's hash.
        return this.onRatingImageError.hashCode() + ((hashCode2 + hashCode) * 31)
    }

    override fun toString(): String {
        return "Param(show=" + this.show + ", video=" + this.video + ", onRatingImageError=" + this.onRatingImageError + ')'
    }
}
