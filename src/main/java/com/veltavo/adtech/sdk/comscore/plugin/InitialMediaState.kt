/*
 * Holds an optional starting progress and active range change, plus backward and
 * chapter-to-chapter flags, all defaulting to null or false.
 */
package com.veltavo.adtech.sdk.comscore.plugin

import com.veltavo.player.common.events.PlaybackProgressEvent
import com.veltavo.player.common.events.TimelineEvent

internal class InitialMediaState(
    val progress: PlaybackProgressEvent? = null,
    val change: TimelineEvent.ActiveRangeChangeEvent? = null,
    val isProgressingBackward: Boolean = false,
    val chapterToChapter: Boolean = false,
)
