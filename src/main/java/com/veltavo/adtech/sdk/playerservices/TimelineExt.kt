/*
 * Compares timelines by their leaf ranges, position by position, using concrete class, start time
 * and duration.
 */
package com.veltavo.adtech.sdk.playerservices

import com.veltavo.player.common.models.timeline.Range
import com.veltavo.player.common.models.timeline.Timeline

internal fun Range.equalsByStartTimeAndDuration(other: Range): Boolean {
    return this::class.java == other::class.java &&
        this.startTimeMs == other.startTimeMs &&
        this.durationMs == other.durationMs
}

/**
 * Collects leaves depth-first, left to right; a childless range is its own single leaf.
 */
internal fun Range.leaves(): List<Range> {
    return when {
        children.isEmpty() -> listOf(this)
        else -> children.map { it.leaves() }.flatten()
    }
}

internal fun Timeline.structurallyEquals(other: Timeline): Boolean {
    if (this.children.isEmpty() && other.children.isEmpty()) {
        return true
    }
    val list1 = this.leaves()
    val list2 = other.leaves()
    return when {
        // A different leaf count fails at once, and the same leaves in a different order are not
        // equal.
        list1.size != list2.size -> false
        else -> list1.indices.all { i: Int ->
            list1[i].equalsByStartTimeAndDuration(list2[i])
        }
    }
}
