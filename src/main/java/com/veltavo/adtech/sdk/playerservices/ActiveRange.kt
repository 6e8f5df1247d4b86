package com.veltavo.adtech.sdk.playerservices

import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.timeline.Range

/**
 * Defines if the [Range] is being initialized or active.
 */
sealed class ActiveRange {
    /** Is initializing, not yet active. */
    data object Initializing : ActiveRange()

    /** Active range. */
    class Active(
        val range: Range,
        val startAtPlayhead: PlayheadData,
        val startedAtRangeStart: Boolean
    ) : ActiveRange()
}
