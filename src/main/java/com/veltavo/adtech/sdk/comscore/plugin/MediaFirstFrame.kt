/*
 * Wraps a single, non-null active range change event.
 */
package com.veltavo.adtech.sdk.comscore.plugin

import com.veltavo.player.common.events.TimelineEvent

internal class MediaFirstFrame(
    val activeRangeChangeEvent: TimelineEvent.ActiveRangeChangeEvent,
)
