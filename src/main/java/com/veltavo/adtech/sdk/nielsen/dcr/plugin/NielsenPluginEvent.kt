package com.veltavo.adtech.sdk.nielsen.dcr.plugin

import com.veltavo.player.common.models.PlayheadData
import com.veltavo.player.common.models.timeline.LeafRange

/**
 * Lightweight representation of player range transitions, seeking, pausing, and stream completion.
 */
internal data class NielsenPluginEvent(
    val type: EventType,
    val currentRange: LeafRange,
    val playheadData: PlayheadData
) {
    /**
     * Each event pairs one of these types with a leaf range and a playhead snapshot.
     */
    enum class EventType {
        RANGE_START,
        RANGE_END,
        PAUSE,
        RESUME,
        SEEK_START,
        SEEK_END,
        PERIODIC,
        STREAM_COMPLETE
    }

    /**
     * The two sets share no type, and RANGE_END, PERIODIC and STREAM_COMPLETE belong to neither,
     * so they are neither destinations nor deduplicated.
     */
    companion object {
        /**
         * Event types that mark the destination after a seek, range start or resume.
         */
        val DESTINATION_EVENTS = setOf(
            EventType.SEEK_END,
            EventType.RANGE_START,
            EventType.RESUME
        )

        /**
         * Event types that are subject to deduplication.
         */
        val DEDUPLICATE_EVENTS = setOf(
            EventType.SEEK_START,
            EventType.PAUSE
        )
    }
}
