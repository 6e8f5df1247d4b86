/*
 * Carries one Nielsen plugin event with its type, current leaf range and playhead data; the
 * companion groups the event types into seek-start or pause sets and seek-end, range-start or
 * resume sets.
 */
package unnamed

import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.timeline.LeafRange

data class NielsenPluginEvent(
    val type: NielsenEventType,
    val currentRange: LeafRange,
    val playheadData: PlayheadData
) {
    companion object {
        val seekStartAndPauseTypes = setOf(NielsenEventType.SEEK_START, NielsenEventType.PAUSE)
        val seekAndResumeTypes = setOf(NielsenEventType.SEEK_END, NielsenEventType.RANGE_START, NielsenEventType.RESUME)
    }
}
