/*
 * Pairs a video state type with its timestamp as one parameter, shown as Param by toString.
 */
package unnamed

import com.veltavo.plus.cms.content.domain.models.VideoStateType
import com.veltavo.plus.cms.content.domain.models.VideoTimestamp

data class VideoStateParam(val videoStateType: VideoStateType, val videoTimestamp: VideoTimestamp) {
    override fun toString() = "Param(videoStateType=$videoStateType, videoTimestamp=$videoTimestamp)"
}
