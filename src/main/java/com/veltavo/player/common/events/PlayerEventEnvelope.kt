package com.veltavo.player.common.events

import com.veltavo.player.common.models.timeline.Range
import com.veltavo.player.common.models.timeline.Timeline
import java.util.concurrent.atomic.AtomicLong

/**
 * The stream's timeline as the player last laid it out, numbered in the order the player sent it ([id]), so a
 * listener that is handed the same update twice can drop the repeat.
 */
data class PlayerEventEnvelope(val timeline: Timeline) : PlayerEvent() {
    val id: Long = ids.incrementAndGet()

    /** The whole timeline as one range: where the stream can be played from and to. */
    val range: Range
        get() = timeline

    /** The timeline's length. */
    val durationMs: Long
        get() = timeline.durationMs

    /** The timeline the update carries. */
    val payload: Timeline
        get() = timeline

    fun payload(): Timeline = timeline

    private companion object {
        val ids = AtomicLong()
    }
}

/** The player laid a new timeline on the stream. */
typealias TimelineUpdatedEvent = PlayerEventEnvelope
