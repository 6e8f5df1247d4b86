/*
 * Groups a show, a video and a rating image error handler; toString labels the value Param.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.Show
import com.veltavo.plus.cms.content.domain.models.Video

data class RatingImageParam(
    val show: Show,
    val video: Video,
    val onRatingImageError: RatingImageErrorHandler,
) {
    override fun toString(): String =
        "Param(show=$show, video=$video, onRatingImageError=$onRatingImageError)"
}
