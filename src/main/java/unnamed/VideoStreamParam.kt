/*
 * Holds a nullable video type and a stream mode as a value object, printed with a short Param
 * label.
 */
package unnamed

import com.veltavo.player.common.models.StreamMode
import com.veltavo.plus.cms.content.domain.models.VideoType

data class VideoStreamParam(
	val videoType: VideoType?,
	val streamMode: StreamMode
) {
	override fun toString(): String = "Param(videoType=$videoType, streamMode=$streamMode)"
}
