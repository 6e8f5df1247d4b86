/*
 * Pairs a required active range change with ad-break-start, backward and chapter-to-chapter flags,
 * each defaulting to false.
 */
package com.veltavo.adtech.sdk.comscore.plugin

import com.veltavo.player.common.events.TimelineEvent

internal class MediaChangeState(
    val activeRangeChangeEvent: TimelineEvent.ActiveRangeChangeEvent,
    val isStartingFromAdBreak: Boolean = false,
    val isProgressingBackward: Boolean = false,
    val isChapterToChapter: Boolean = false,
)
